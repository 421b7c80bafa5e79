package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpEvent
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpPreviewViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.customertopup.TransactionDirectionRow
import com.lantevex.yassirfinancialservices.ui.components.dialogs.CancellationConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.shouldRefreshScreen
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import androidx.compose.runtime.DisposableEffect

@Composable
fun CustomerTopUpTransactionPreviewScreen(
    transactionId: String
) {
    val navData = LocalNavController.current
    val savedStateViewModelFactory = LocalSavedStateViewModelFactory.current

    // The ViewModel is built through the shared saved-state factory, with a SavedStateHandle taken
    // from the creation extras. viewModel() keeps one instance per ViewModelStoreOwner, so this
    // block runs only when no instance exists yet.
    val customerTopUpPreviewViewModel: CustomerTopUpPreviewViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                savedStateViewModelFactory.create(
                    CustomerTopUpPreviewViewModel::class.java,
                    this.createSavedStateHandle()
                )
            }
        }
    )

    // Loading is shown until the flow emits its first state.
    val state by customerTopUpPreviewViewModel.customerTopUpPreviewStateFlow.collectAsStateWithLifecycle(
        initialValue = LoadingState.Loading
    )
    var openDeclineDialog by remember { mutableStateOf(false) }

    if (openDeclineDialog) {
        CancellationConfirmationDialog(
            titleId = R.string.customer_top_up_decline_dialog_message,
            textualButtonTitleId = R.string.customer_top_up_decline_dialog_descructive_action,
            primaryButtonTitleId = R.string.customer_top_up_decline_dialog_dismiss_action,
            onDismissRequest = { openDeclineDialog = false },
            onDecline = customerTopUpPreviewViewModel::requestTransactionCancellation
        )
    }

    // Stops the status observation when this screen leaves composition. Observation is started
    // again by the LaunchedEffect below when the screen comes back, so the two must stay paired.
    DisposableEffect(Unit) {
        onDispose { customerTopUpPreviewViewModel.stopObservingTransactionCancelledStatus() }
    }

    // Details are fetched only when shouldRefreshScreen allows it. Otherwise the screen relies on
    // whatever the ViewModel already holds.
    LaunchedEffect(Unit) {
        if (navData.shouldRefreshScreen()) {
            customerTopUpPreviewViewModel.fetchTransactionDetails(transactionId)
        }
    }

    // Keyed on the ViewModel instance, so the balance is refetched and status observation restarts
    // each time the screen enters composition, after onDispose has stopped it.
    LaunchedEffect(customerTopUpPreviewViewModel) {
        customerTopUpPreviewViewModel.fetchAgentBalance()
        customerTopUpPreviewViewModel.observeTransactionStatus()
    }

    // Handles one-off events from the ViewModel. Each one either navigates away or redirects to
    // the wallet-locked or login screen.
    customerTopUpPreviewViewModel.customerTopUpEventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is CustomerTopUpEvent.CancellationRequested -> {
                // Clearing the whole back stack means back cannot reopen the preview of a
                // transaction whose cancellation was requested.
                navData.navigate(direction = Destination.Home()) { popUpAll() }
            }

            is CustomerTopUpEvent.WalletLocked -> navData.toWalletLocked(event.until)
            is CustomerTopUpEvent.TransactionCancelled -> navData.navigate(
                direction = Destination.TransactionFailed(
                    titleId = R.string.top_up_status_cancelled_title,
                    ctaButtonTitleId = R.string.customer_top_up_cancelled_action_button_title,
                    isCancelled = true,
                    transactionId = event.transactionId
                )
            ) {
                // Home stays below the failure screen, so leaving it returns there rather than to
                // this preview.
                popUpTo(Destination.Home)
            }

            CustomerTopUpEvent.Unauthorized -> navData.toLoginScreenFromUnauthorizedRequest()
        }
    }

    // Any LoadingState other than these three renders nothing.
    when (val currentState = state) {
        is LoadingState.Loading -> ProgressScreen()

        is LoadingState.Failure ->
            GeneralErrorScreen(
                onRetry = customerTopUpPreviewViewModel::onRetry,
                error = currentState.error
            )

        is LoadingState.Success ->
            TransactionPreviewContent(
                amount = currentState.value.amount,
                hasSufficientFunds = currentState.value.hasSufficientFunds,
                firstName = currentState.value.firstName,
                lastNameMasked = currentState.value.lastNameMasked,
                phoneNumberMasked = currentState.value.phoneNumberMasked,
                currentBalance = currentState.value.agentBalance,
                onNextClick = {
                    navData.navigate(
                        direction = Destination.CustomerTopUpConfirmAmount(
                            transactionId = transactionId,
                            amount = currentState.value.amount,
                            amountWithFee = currentState.value.amountWithFee
                        )
                    )
                },
                onTopUpWalletRequest = {
                    customerTopUpPreviewViewModel.logEvent(
                        AnalyticsEvent.AgentTopUpYourWalletClick
                    )

                    navData.navigate(
                        direction = Destination.TopUp()
                    )
                },
                onDeclineClick = {
                    if (currentState.value.hasSufficientFunds) {
                        // With enough funds, declining goes through a confirmation dialog whose
                        // confirm action asks the ViewModel to cancel the transaction.
                        openDeclineDialog = true
                    } else {
                        // Without enough funds, no cancellation is requested here. The whole back
                        // stack is cleared to leave the flow.
                        navData.navigate(direction = Destination.Home()) { popUpAll() }
                    }
                },
                onBackRequest = {
                    if (currentState.value.hasSufficientFunds) {
                        // Back follows the same rule as decline: with enough funds it asks for
                        // confirmation before cancelling, otherwise it only pops this screen.
                        openDeclineDialog = true
                    } else {
                        navData.popBackStack()
                    }
                },
                onLogAnalyticsScreen = {
                    customerTopUpPreviewViewModel.logEvent(
                        AnalyticsEvent.AgentScreenView(
                            screen = getAnalyticsScreenName(
                                currentState.value.hasSufficientFunds
                            )
                        )
                    )
                }
            )

        else -> Unit
    }
}

/**
 * Picks the analytics screen name: details when funds are sufficient, the insufficient-balance
 * screen otherwise.
 */
private fun getAnalyticsScreenName(
    hasSufficientFunds: Boolean
) =
    if (hasSufficientFunds) {
        MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_DETAILS
    } else {
        MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_INSUFFICIENT_BALANCE
    }

@Composable
private fun TransactionPreviewContent(
    amount: Currency,
    firstName: String,
    lastNameMasked: String,
    phoneNumberMasked: String,
    currentBalance: Currency,
    hasSufficientFunds: Boolean,
    onNextClick: () -> Unit,
    onTopUpWalletRequest: () -> Unit,
    onDeclineClick: () -> Unit,
    onBackRequest: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {
    // Keyed on hasSufficientFunds, so a screen view is logged on first display and again each time
    // the value flips. The screen name depends on that value.
    LaunchedEffect(hasSufficientFunds) {
        onLogAnalyticsScreen()
    }

    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericBackButton(
            onBackRequest,
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme.spacing.l,
                    vertical = MelrivoTheme.spacing.m
                )
                .align(Alignment.Start)
        )

        GenericTitleWithDescription(
            title = stringResource(id = R.string.customer_top_up_title),
            content = stringResource(id = R.string.customer_top_up_confirm_amount_subtitle),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l)
        )

        Column(
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.xl)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TransactionDirectionRow(
                firstName = firstName,
                lastNameMasked = lastNameMasked,
                phoneNumberMasked = phoneNumberMasked
            )

            TopUpAmountDetails(amount, currentBalance, hasSufficientFunds)

            // The weighted spacer takes the remaining height, pushing the action buttons to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Proceeding is offered only with enough funds. Otherwise the user is sent to top up
            // their own wallet first.
            if (hasSufficientFunds) {
                NextButton(onClick = onNextClick)
            } else {
                TopUpYourWalletButton(onClick = onTopUpWalletRequest)
            }

            // Decline is always shown. Its effect depends on hasSufficientFunds, as decided by the
            // caller.
            DeclineButton(onDeclineClick)
        }
    }
}

//region Previews
@Preview
@Composable
private fun TransactionContentPreview() {
    // This preview renders the insufficient-funds layout, with the top-up button instead of Next.
    TransactionPreviewContent(
        amount = Currency(
            amount = 10000,
            code = "DZD"
        ),
        firstName = "Amina",
        lastNameMasked = "K.",
        phoneNumberMasked = "+2130****0000",
        currentBalance = Currency(
            amount = 10000,
            code = "DZD"
        ),
        onNextClick = {},
        onTopUpWalletRequest = {},
        onDeclineClick = {},
        onBackRequest = {},
        onLogAnalyticsScreen = {},
        hasSufficientFunds = false
    )
}

//endregion
