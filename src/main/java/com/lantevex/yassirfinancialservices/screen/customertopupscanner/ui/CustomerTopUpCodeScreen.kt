/*
 * Shows the customer top-up code screen. It draws a progress view, an error view or the code-entry
 * content, depending on the view model's screen state, and turns one-off top-up events into
 * navigation. The view model comes from the composition-local factory. Its state flow decides what
 * is drawn, while its event flow is collected separately, so navigation follows emitted events
 * rather than the drawn state. Taps, scans and text changes go straight to view model methods, and
 * screen-view analytics are logged through the view model.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent.AgentScreenView
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod.QrCode
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState.Failure
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState.Idle
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState.Loading
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.InvalidQrCodeError
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.ProceedToTopUpEvent.Personal
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.ProceedToTopUpEvent.Transactional
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.ProceedToTopUpEvent.Unauthorized
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.ProceedToTopUpEvent.WalletLocked
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.CustomerTopUp
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.CustomerTopUpTransactionPreview
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun CustomerTopUpCodeScreen() {

    val navController = LocalNavController.current
    val context = LocalContext.current

    val viewModel: CustomerTopUpCodeViewModel = viewModel(factory = LocalViewModelFactory.current)
    // Until the flow emits, the state starts as Loading, so the progress screen is drawn first.
    // Collection follows the composition's lifecycle.
    val state by viewModel.customerTopUpCodeScreenStateFlow.collectAsStateWithLifecycle(initialValue = CustomerTopUpScreenState.Loading)

    // Each event type maps to exactly one destination. An unauthorized result goes to login, and a
    // locked wallet passes its lock end time to the wallet-locked route.
    viewModel.proceedToTopUpEventFlow.collectAsEffectWithLifecycle {
        when (it) {
            is Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
            is Transactional -> {
                // Whitespace is stripped from the transaction id before navigating. For example,
                // "AB 12 34" is sent as "AB1234".
                navController.navigate(direction = CustomerTopUpTransactionPreview(transactionId = it.transactionId.value.removeWhiteSpaces()))
            }
            is Personal -> {
                navController.navigate(direction = CustomerTopUp(customerInfo = it.customerInfo))
            }
            is WalletLocked -> navController.toWalletLocked(until = it.until)
        }
    }


    // Any state subtype other than Loading, Failure or Idle falls to the else branch and draws
    // nothing.
    when (val currentState = state) {

        is Loading -> {
            ProgressScreen()
        }

        is Failure -> {
            // Only an InvalidQrCodeError gets the dedicated screen, which offers both back and
            // retry. Any other error goes to the general error screen, which offers retry only.
            // Both screens retry through the same view model method.
            if (currentState.error is InvalidQrCodeError) {
                InvalidQrCodeScreen(
                    errorDescription = (currentState.error as InvalidQrCodeError).message.get(
                        context = context
                    ),
                    onBackClick = {
                        navController.popBackStack()
                    },
                    onRetryClick = viewModel::onRetryClick,
                    onLogAnalyticsScreen = {
                        viewModel.logEvent(AgentScreenView(MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_INVALID_QR))
                    }
                )
            } else {
                GeneralErrorScreen(onRetry = viewModel::onRetryClick, error = currentState.error)
            }
        }

        is Idle -> {
            // The Idle state carries the entered code, its validation state, the input method and
            // the confirm button flags. The content reports scans, typed changes and confirm taps
            // back to the view model. A frame with no code in view calls clearCode. Camera
            // permission results are logged as analytics, and the screen view is logged under the
            // current input method.
            CustomerTopUpCodeScreenContent(
                onNavigateBack = { navController.popBackStack() },
                onCodeInputMethodSelection = viewModel::onCodeInputMethodSelection,
                onCodeScanned = viewModel::onCodeScanned,
                onNoCodeInFrame = viewModel::clearCode,
                onConfirmClick = viewModel::onConfirmClick,
                onCodeValueChange = viewModel::onCodeValueChange,
                onPermissionResult = { granted ->
                    viewModel.logEvent(AnalyticsEvent.CameraPermissionTopUp(granted))
                },
                code = currentState.code,
                customerTopUpCodeState = currentState.customerTopUpCodeState,
                codeInputMethod = currentState.codeInputMethod,
                confirmButtonVisible = currentState.confirmButtonVisible,
                confirmButtonEnabled = currentState.confirmButtonEnabled,
                onLogAnalyticsScreen = {
                    viewModel.logEvent(AgentScreenView(currentState.codeInputMethod.getAnalyticsScreen()))
                }
            )
        }

        else -> {}
    }
}

/**
 * Removes every character for which Char.isWhitespace is true, so tabs and line breaks are dropped
 * as well as spaces.
 */
private fun String.removeWhiteSpaces() = filterNot {
    it.isWhitespace()
}

/**
 * QrCode maps to the scan screen. Every other input method falls into the else branch and is
 * logged as the input-code screen, so a newly added method would also be logged that way.
 */
private fun CodeInputMethod.getAnalyticsScreen(): MelrivoAnalyticsScreen {
    return when (this) {
        QrCode -> {
            MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_SCAN
        }

        else -> {
            MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_INPUT_CODE
        }
    }
}
