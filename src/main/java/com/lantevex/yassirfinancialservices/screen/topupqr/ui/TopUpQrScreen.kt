/*
 * Runs the QR top-up screen for a fixed amount. It starts a transaction through TopUpQrViewModel
 * and draws a loading, error or QR view from the view model's state flow. Navigation is driven
 * only by one-off TransactionEvent values from the view model. These lead to confirmation, a
 * back-stack pop, a failed or cancelled sheet, the wallet-locked screen or login. Back presses and
 * the back and cancel buttons only open a confirmation dialog. Declining in that dialog asks the
 * view model to cancel, and the screen is left once the view model emits CancellationRequested.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrState
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TransactionEvent
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.dialogs.CancellationConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateEventScope
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * The amount is reused by every generateTransaction call. backToHomeAfterSuccessfulTopUp only
 * picks the pop target after a confirmed top-up. openedFromP2PIntro is only forwarded to the
 * confirmation destination.
 */
@Composable
fun TopUpQrScreen(
    amount: Currency,
    backToHomeAfterSuccessfulTopUp: Boolean,
    openedFromP2PIntro: Boolean,
) {
    val navController: NavHostController = LocalNavController.current
    val viewModel: TopUpQrViewModel = viewModel(factory = LocalViewModelFactory.current)
    val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Because this uses remember rather than rememberSaveable, the dialog flag is local to this
    // composition and resets to false if the screen is recreated.
    var showCancellationDialog by remember { mutableStateOf(false) }

    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer =
                    { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.TOP_UP_QR_CODE) },
                onAgent =
                    { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.TOP_UP_QR_CODE) },
            )
        },
    )

    // onDismissRequest hides the dialog. onDecline only forwards to the view model and does not
    // clear the flag itself.
    if (showCancellationDialog) {
        CancellationConfirmationDialog(
            titleId = R.string.top_up_cancellation_dialog_title,
            textualButtonTitleId = R.string.top_up_cancellation_dialog_destructive_action,
            primaryButtonTitleId = R.string.top_up_cancellation_dialog_dismiss_action,
            onDismissRequest = { showCancellationDialog = false },
            onDecline = viewModel::requestTransactionCancellation,
        )
    }

    // This is keyed on the view model, so recompositions do not start a new transaction. A retry
    // or the generate button starts a fresh one explicitly.
    LaunchedEffect(viewModel) {
        viewModel.generateTransaction(amount)
    }

    // Intercepting system back means the user cannot leave without confirming. Leaving happens
    // through the CancellationRequested event below, not here.
    BackHandler {
        showCancellationDialog = true
    }

    // The events are collected with the lifecycle, and every TransactionEvent subtype has its own
    // branch, so each event maps to exactly one navigation.
    viewModel.transactionEventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is TransactionEvent.Confirmed ->
                navController.navigate(
                    direction = Destination.TransactionConfirmation(
                        transactionId = event.transaction.id.value,
                        transactionAmount = event.transaction.amount,
                        transactionAmountWithFee = event.transaction.amountWithFee,
                        isEPaymentTransaction = false,
                        isTransactionFromP2PIntro = openedFromP2PIntro,
                    ),
                ) {
                    // As an example, with backToHomeAfterSuccessfulTopUp = true the stack is cut
                    // back to Home under the confirmation screen. With false, it is cut at TopUp
                    // instead.
                    popUpToCorrectDestination(backToHomeAfterSuccessfulTopUp)
                }
            is TransactionEvent.CancellationRequested -> navController.popBackStack()
            is TransactionEvent.Failed ->
                navigateToFailedTransactionBottomSheet(
                    navController = navController,
                    titleId = R.string.top_up_status_failed_title,
                    isCancelled = false,
                    transactionId = event.transactionId,
                )
            is TransactionEvent.Cancelled ->
                navigateToFailedTransactionBottomSheet(
                    navController = navController,
                    titleId = R.string.top_up_status_cancelled_title,
                    isCancelled = true,
                    transactionId = event.transactionId,
                )
            is TransactionEvent.WalletLocked -> navController.toWalletLocked(event.until)
            // Unauthorized is matched without "is", so it is a single object rather than a class
            // carrying data.
            TransactionEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
        }
    }

    // Loading and Failure each take over the whole screen. Any other state reaches TopUpQrContent,
    // which receives viewState as it is.
    when (val state = viewState) {
        TopUpQrState.Loading -> ProgressScreen()
        is TopUpQrState.Failure -> {
            // Retry calls generateTransaction with the same amount that the screen was opened
            // with.
            GeneralErrorScreen(
                onRetry = { viewModel.generateTransaction(amount) },
                error = state.error,
            )
        }
        else ->
            TopUpQrContent(
                state = viewState,
                onBackClick = { showCancellationDialog = true },
                onCancelClick = { showCancellationDialog = true },
                onGenerateClick = {
                    viewModel.logFlowDependentEvent(
                        onCustomer = { AnalyticsEvent.CustomerGenerateNewQrClick },
                        onAgent = { AnalyticsEvent.AgentGenerateNewQrClick },
                    )

                    viewModel.generateTransaction(amount)
                },
            )
    }
}

/**
 * When true, this pops back to Destination.Home. When false, it pops to Destination.TopUp and
 * passes true as the extra flag, which the Home branch leaves at its default.
 */
private fun NavigateEventScope.popUpToCorrectDestination(backToHome: Boolean) {
    if (backToHome) {
        popUpTo(Destination.Home)
    } else {
        popUpTo(Destination.TopUp, true)
    }
}

/**
 * This is shared by the Failed and Cancelled events, which differ only in title and isCancelled.
 * The button title is the failed-action string in both cases.
 */
private fun navigateToFailedTransactionBottomSheet(
    navController: NavController,
    titleId: Int,
    isCancelled: Boolean,
    transactionId: String,
) {
    navController.navigate(
        direction =
            Destination.TransactionFailed(
                titleId = titleId,
                ctaButtonTitleId = R.string.top_up_status_failed_action_button_title,
                isCancelled = isCancelled,
                transactionId = transactionId,
            ),
    ) {
        // Entries above Destination.TopUp are popped, and TopUp itself is kept, because no extra
        // flag is passed here, unlike the false branch of popUpToCorrectDestination.
        popUpTo(Destination.TopUp)
    }
}
