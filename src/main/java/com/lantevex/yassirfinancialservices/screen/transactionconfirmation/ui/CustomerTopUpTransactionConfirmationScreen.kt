/*
 * Shows the success sheet after a customer top-up and logs one screen-view analytics event when
 * the screen is created. The QR-type flag only decides which analytics screen is reported. The
 * sheet's two buttons either leave the screen or open the transaction details destination. The
 * transaction id is cleaned of whitespace only on the way to that details route, and only the
 * amount is shown on the sheet itself.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success.TopUpSuccessSheetContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

@Composable
fun CustomerTopUpTransactionConfirmationScreen(
  transactionAmount: Currency,
  transactionId: String,
  isPersonalQrTransaction: Boolean,
) {
  val logger = LocalAnalyticsLogger.current
  // The logger and navigation controller come from composition locals rather than parameters, so
  // the surrounding composition must provide them.
  val navController = LocalNavController.current

  // Logged from onCreate, not the composable body, so recompositions do not send the screen-view
  // event again.
  DisposableEffectWithLifecycle(
    onCreate = {
      logger.logEvent(
        AnalyticsEvent.AgentScreenView(
          screen = getAnalyticsScreen(isPersonalQrTransaction),
        ),
      )
    },
  )

  TopUpSuccessSheetContent(
    transactionAmount = transactionAmount,
    onDoneClicked = { navController.popBackStack() },
    onButtonTransactionDetailsClicked = {
      navController.navigateToTransactionDetails(transactionId)
    },
  )
}

/**
 * A true flag maps to the personal-QR success screen and a false flag to the transactional-QR one.
 */
private fun getAnalyticsScreen(isPersonalQrTransaction: Boolean): MelrivoAnalyticsScreen =
  if (isPersonalQrTransaction) {
    MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_SUCCESS
  } else {
    MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_SUCCESS
  }

// Navigates to TransactionDetails with whitespace stripped from the id
private fun NavController.navigateToTransactionDetails(transactionId: String) {
  navigate(
    direction = Destination.TransactionDetails(
      transactionId = transactionId.removeWhiteSpaces(),
    ),
  )
}

/**
 * Drops every character whose isWhitespace is true, including inner ones, so "AB 12\n" becomes
 * "AB12".
 */
private fun String.removeWhiteSpaces(): String = filterNot { it.isWhitespace() }
