/*
 * Shows a PIN entry screen that authorizes a customer top-up, sending the completed PIN to the
 * view model and rendering its state as input availability and an error hint. One-off events from
 * the view model drive navigation to login, a cancelled-transaction screen, the confirmation
 * screen or the wallet-locked screen. The personalTopUpFlow flag picks the analytics screen name,
 * is passed on to the confirmation destination, and decides whether transaction status is watched.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpEvent
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.pin.ConfirmPinScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun AuthorizeCustomerTopUpScreen(
    viewModel: AuthorizeCustomerTopUpViewModel,
    personalTopUpFlow: Boolean
) {
    val navController = LocalNavController.current

    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Logging happens in the lifecycle create callback, so recompositions do not log the screen
    // view again.
    DisposableEffectWithLifecycle(onCreate = {
        viewModel.logEvent(AnalyticsEvent.AgentScreenView(getAnalyticsScreen(personalTopUpFlow)))
    })

    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            // An unauthorized request leaves this flow entirely and sends the user to login.
            AuthorizeCustomerTopUpEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
            is AuthorizeCustomerTopUpEvent.TransactionCancelled -> navController.navigate(
                direction = Destination.TransactionFailed(
                    R.string.top_up_status_cancelled_title, R.string.customer_top_up_cancelled_action_button_title,
                    true, transactionId = event.transactionId
                )
            ) {
                // Popping up to Home removes the PIN screen from the back stack, so Back from the
                // result returns to Home rather than to PIN entry.
                popUpTo(Destination.Home)
            }

            is AuthorizeCustomerTopUpEvent.GoToTransactionConfirmation -> navController.navigate(
                direction = Destination.CustomerTopUpTransactionConfirmation(
                    event.transactionId, event.amount, personalTopUpFlow
                )
            ) {
                // The same pop as the cancelled case, so a confirmed top-up cannot be re-entered
                // with Back.
                popUpTo(Destination.Home)
            }

            is AuthorizeCustomerTopUpEvent.WalletLocked -> navController.toWalletLocked(event.until)
        }
    }

    // Only the transactional flow watches the transaction status while this screen is shown
    if (!personalTopUpFlow) {
        // Keyed on Unit, so this is registered once. Its onDispose stops the cancellation watch
        // when the screen leaves composition, or when the flag turns true and this branch is
        // dropped.
        DisposableEffect(Unit) {
            onDispose { viewModel.stopObservingTransactionCancelledStatus() }
        }

        // Keyed on the view model, so the observation restarts only if a different instance is
        // passed. Its coroutine is cancelled with the effect.
        LaunchedEffect(viewModel) {
            viewModel.observeTransactionStatus()
        }
    }
    val context = LocalContext.current
    ConfirmPinScreen(
        title = stringResource(id = R.string.p2p_pin_title),
        description = stringResource(id = R.string.customer_top_up_insert_pin_subtitle),
        inputEnabled = uiState.inputEnabled,
        error = uiState.error != null,
        hint = AnnotatedString(uiState.error?.message?.get(context) ?: ""),
        onCodeFilled = viewModel::onPinFilled,
        onResetErrorRequest = viewModel::onResetErrorRequest,
        onBackClick = { navController.popBackStack() }
    )
}

/**
 * true maps to the personal QR screen name and false to the transactional QR screen name.
 */
private fun getAnalyticsScreen(isPersonalTopUpFlow: Boolean): MelrivoAnalyticsScreen {
    return if (isPersonalTopUpFlow) MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_INSERT_PIN
    else MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_INSERT_PIN
}
