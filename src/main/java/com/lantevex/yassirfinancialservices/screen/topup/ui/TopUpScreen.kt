/*
 * Shows the wallet top-up screen: an amount-entry form with a modal bottom sheet for picking the
 * top-up method, or a progress or error screen, depending on the state that TopUpViewModel emits.
 * The view model drives everything. Its state flow picks what is drawn, its events flow triggers
 * navigation, and its session-request flow opens MelrivoPay flows through the activity's fragment
 * manager. Analytics screen views are logged on resume for amount input, when the sheet becomes
 * visible for method choice, and after each payment session is launched.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melrivo.payment.MelrivoPay
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent.AgentScreenView
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent.CustomerScreenView
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen.TOP_UP_EPAYMENT
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen.TOP_UP_INPUT_AMOUNT
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen.TOP_UP_METHOD
import com.lantevex.yassirfinancialservices.domain.config.model.FeeCalculationResult
import com.lantevex.yassirfinancialservices.screen.topup.model.HintType
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpEvent
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpMethodSelectionState
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpSessionRequest
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpState
import com.lantevex.yassirfinancialservices.screen.topup.model.nextButtonTitleResId
import com.lantevex.yassirfinancialservices.screen.topup.model.toTopUpMethodUiItem
import com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel
import com.lantevex.yassirfinancialservices.ui.components.amount.maxAmountAnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.amount.minAmountAnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.bottomsheet.BottomSheetLayout
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethods
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.payment.LocalMelrivoPay
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import kotlinx.coroutines.launch

/**
 * A true shouldSelectEPayment starts with the method sheet hidden; false or null opens it
 * expanded. The other two flags are only forwarded to the QR and confirmation destinations.
 */
@Composable
internal fun TopUpScreen(
    shouldSelectEPayment: Boolean?,
    backToHomeAfterSuccessfulTopUp: Boolean,
    openedFromP2PIntro: Boolean,
) {
    // Supplies the fragment manager that MelrivoPay needs to show its payment UI.
    val activity = LocalActivity.current
    val (navController, melrivoPay) = LocalNavController.current to LocalMelrivoPay.current

    val focusManager = LocalFocusManager.current

    val viewModelFactory = LocalSavedStateViewModelFactory.current
    // The factory lambda runs only when the store has no TopUpViewModel yet.
    // createSavedStateHandle builds the handle from the owner's creation extras, so the view model
    // sees that owner's saved state.
    val viewModel = viewModel<TopUpViewModel> {
        viewModelFactory.create(TopUpViewModel::class.java, createSavedStateHandle())
    }

    // This scope is tied to the composition. Sheet show and hide are suspending, so callbacks that
    // are not coroutines launch them here.
    val coroutineScope = rememberCoroutineScope()
    // Example: shouldSelectEPayment = true gives Hidden, so the form shows first. false or null
    // gives Expanded, so the user picks a method before typing an amount.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (shouldSelectEPayment == true) ModalBottomSheetValue.Hidden else ModalBottomSheetValue.Expanded,
    )

    // targetValue flips as soon as an animation toward shown or hidden starts. derivedStateOf
    // makes readers recompose only when the boolean changes, not on every animation frame.
    val isSheetVisible by remember {
        derivedStateOf { sheetState.targetValue != ModalBottomSheetValue.Hidden }
    }

    val screenState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Logged on every resume, so returning from another screen or app counts as a new amount-input
    // view.
    DisposableEffectWithLifecycle(
        onResume = {
            viewModel.logFlowDependentEvent(
                onCustomer = { CustomerScreenView(TOP_UP_INPUT_AMOUNT) },
                onAgent = { AgentScreenView(TOP_UP_INPUT_AMOUNT) },
            )
        },
    )

    // Keyed on isVisible, so the effect restarts on each visibility change. Only the change to
    // visible logs the method-screen view.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            viewModel.logFlowDependentEvent(
                onCustomer = { CustomerScreenView(TOP_UP_METHOD) },
                onAgent = { AgentScreenView(TOP_UP_METHOD) },
            )
        }
    }

    // Collected only while the lifecycle is active. Each event is a one-shot action, not state, so
    // it is not replayed on recomposition.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { topUpEvent ->
        when (topUpEvent) {
            is TopUpEvent.GoToQr -> {
                // The amount carried by the event is passed on, together with the two flags this
                // screen received.
                navController.navigate(
                    direction = Destination.TopUpQr(
                        topUpEvent.amount,
                        backToHomeAfterSuccessfulTopUp,
                        openedFromP2PIntro,
                    ),
                )
            }

            is TopUpEvent.TopUpSuccessful -> navController.navigate(
                direction = Destination.TransactionConfirmation(
                    transactionId = topUpEvent.topUpTransaction.id,
                    transactionAmount = topUpEvent.topUpTransaction.amount,
                    isEPaymentTransaction = true,
                    isTransactionFromP2PIntro = openedFromP2PIntro,
                ),
            ) {
                // Inclusive pop removes the top-up entry itself, so pressing back from the
                // confirmation skips past this screen.
                popUpTo(Destination.TopUp, true)
            }

            is TopUpEvent.WalletLocked -> navController.toWalletLocked(topUpEvent.until)
        }
    }

    // Keyed on the view model instance, so the collector survives recompositions and restarts only
    // if a different instance appears. The e-payment view is logged after launchSession returns,
    // once per request.
    LaunchedEffect(viewModel) {
        viewModel.topUpSessionRequestFlow.collect { request ->
            request.launchSession(melrivoPay, activity.supportFragmentManager)

            viewModel.logFlowDependentEvent(
                onCustomer = { CustomerScreenView(TOP_UP_EPAYMENT) },
                onAgent = { AgentScreenView(TOP_UP_EPAYMENT) },
            )
        }
    }

    // Binding to a local lets smart casts reach state.amount and similar fields, which a delegated
    // property would not allow.
    when (val state = screenState) {
        is TopUpState.Idle -> BottomSheetLayout(
            bottomSheetState = sheetState,
            sheetContent = {
                TopUpMethods(
                    modifier = Modifier.navigationBarsPadding(),
                    onMethodSelection = { topUpMethod ->
                        viewModel.onTopUpMethodSelection(topUpMethod)
                        coroutineScope.launch { sheetState.hide() }
                    },
                    methods = TopUpMethod.entries,
                )
            },
            screenContent = {
                TopUpScreenContent(
                    onBackRequest = { navController.popBackStack() },
                    onSelectTopUpMethod = {
                        coroutineScope.launch {
                            // Clearing focus takes it off the amount input before the sheet slides
                            // up over the form.
                            focusManager.clearFocus()
                            // show suspends until the sheet animation settles, which is why it
                            // runs in a launched coroutine.
                            sheetState.show()
                        }
                    },
                    onNextClick = viewModel::onNextClick,
                    onAmountChange = { amount -> viewModel.onAmountChange(amount) },
                    amount = state.amount,
                    isError = state.hintType?.isError ?: false,
                    hint = state.hintType?.toHint(),
                    topUpMethodUi = state.methodSelectionState.toTopUpMethodUiItem(),
                    nextButtonEnabled = state.nextEnabled,
                    moneyAmountInputEnabled = state.methodSelectionState is TopUpMethodSelectionState.Selected,
                    currentBalance = state.balance.format(),
                    nextButtonTitleResId = state.methodSelectionState.nextButtonTitleResId,
                    isSheetVisible = isSheetVisible,
                )
            },
        )

        // On Failure, retry calls fetchUserBalance. The view model is then expected to move the
        // state back through Loading.
        TopUpState.Loading -> ProgressScreen()
        is TopUpState.Failure -> GeneralErrorScreen(
            error = state.error,
            onRetry = viewModel::fetchUserBalance,
        )
    }
}

/**
 * Both cases hand the same session value to MelrivoPay. They differ only in whether the payment
 * method is chosen first or the top-up starts directly.
 */
private fun TopUpSessionRequest.launchSession(
    melrivoPay: MelrivoPay,
    fragmentManager: FragmentManager,
) = when (this) {
    is TopUpSessionRequest.SelectPaymentMethod -> melrivoPay.selectTopUpPaymentMethod(
        fragmentManager,
        session.value,
    )

    is TopUpSessionRequest.StartTopUpSession -> melrivoPay.startTopUp(
        fragmentManager,
        session.value,
    )
}

/**
 * Limit hints show the limit that was crossed, formatted for the locale. An in-range amount can
 * still produce no hint, and a null result means no hint text is shown.
 */
@Composable
private fun HintType.toHint(): AnnotatedString? = when (this) {
    is HintType.BelowMinAmount -> minAmountAnnotatedString(minAmount.format())
    is HintType.ExceedsMaxAmount -> maxAmountAnnotatedString(maxAmount.format())
    is HintType.InLimits -> {
        // Only a calculated fee produces a hint
        val fee = (feeResult as? FeeCalculationResult.Found)?.fee
        // fee.format() gives the locale form of the fee, which is then placed into the in-limits
        // message.
        if (fee == null) null else inLimitsAnnotatedString(fee.format())
    }
}

/**
 * Renders the screen with no e-payment preselection, so the method sheet starts expanded.
 */
@Preview
@Composable
fun TopUpScreenPreview() {
    TopUpScreen(
        shouldSelectEPayment = null,
        backToHomeAfterSuccessfulTopUp = false,
        openedFromP2PIntro = false,
    )
}
