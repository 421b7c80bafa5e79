/*
 * Drives the top-up screen by loading the user's balance, then keeping the entered amount and
 * chosen method in one state flow. Each amount or method change is checked against the top-up
 * limits, which decides whether next is enabled and which hint to show. Pressing next sends a QR
 * navigation event for the agent method. For e-payment it creates a payment session and hands it
 * to the UI through a separate request flow. Session events are collected from a use case and
 * turned into analytics and one-off screen events. Amount and method changes only apply once the
 * state is Idle, so the balance fetch must succeed first.
 */
package com.lantevex.yassirfinancialservices.screen.topup.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.AnalyticsTopUpType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FeeCalculationResult
import com.lantevex.yassirfinancialservices.domain.config.model.RangeCheckResult
import com.lantevex.yassirfinancialservices.domain.config.model.TransactionType
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CalculateFeeUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinTopUpLimitsUseCase
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransaction
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.MelrivoPaymentSession
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.CreateTopUpSessionUseCase
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUpSessionEventsUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.screen.topup.model.HintType
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpEvent
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpMethodSelectionState
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpSessionRequest
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle comes from the assisted factory at creation, while every use case is
 * injected. The class also acts as an AnalyticsLogger by delegating to the logging use case.
 */
class TopUpViewModel @AssistedInject internal constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getUserBalance: GetUserBalanceUseCase,
    private val createTopUpSession: CreateTopUpSessionUseCase,
    private val observeTopUpSessionEvents: ObserveTopUpSessionEventsUseCase,
    private val createInputCurrency: CreateInputCurrencyUseCase,
    private val isCurrencyWithinLimits: IsCurrencyWithinTopUpLimitsUseCase,
    private val calculateFeeUseCase: CalculateFeeUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {
    /**
     * Nullable result of reading the navigation argument. Only true preselects e-payment; see
     * initialSelectedTopUpMethod.
     */
    private val shouldSelectEPayment = Destination.TopUp.shouldSelectEPaymentArg.parse(savedStateHandle)
    /**
     * Holds the session from its creation until the next session event is handled. A
     * PaymentMethodSelected event needs it to start the payment.
     */
    private var currentTopUpSession: MelrivoPaymentSession? = null
    /**
     * Kept so that a new observation can cancel the previous collector.
     */
    private var topUpSessionJob: Job? = null
    /**
     * Carries session requests the UI has to act on, first selecting a payment method and then
     * starting the session. These are kept apart from the screen events.
     */
    private val topUpSessionRequestChannel = EventChannel<TopUpSessionRequest>()
    internal val topUpSessionRequestFlow = topUpSessionRequestChannel.asFlow()
    /**
     * Starts as Loading, and init immediately begins the balance fetch.
     */
    private val state = MutableStateFlow<TopUpState>(TopUpState.Loading)
    internal val stateFlow = state.asStateFlow()

    /**
     * One-off screen events such as navigation, a locked wallet or a successful top-up.
     */
    private val events = EventChannel<TopUpEvent>()
    internal val eventsFlow = events.asFlow()

    init {
        fetchUserBalance()
    }

    internal fun fetchUserBalance() {
        // Resets to Loading so a retry after a Failure shows progress again.
        state.value = TopUpState.Loading
        viewModelScope.launch {
            // Only Success produces Idle. The initial amount is built from an empty raw string,
            // and next stays disabled because nothing has been validated yet.
            state.value = when (val result = getUserBalance()) {
                is ApiResult.Success -> TopUpState.Idle(
                    methodSelectionState = initialSelectedTopUpMethod(),
                    balance = result.value,
                    amount = createInputCurrency(
                        rawAmount = "",
                        transactionType = TransactionType.TopUp,
                    ).getOrThrow(),
                    nextEnabled = false,
                    hintType = HintType.InLimits(FeeCalculationResult.NoFee),
                )

                is ApiResult.WalletLocked -> {
                    // The wallet-locked case emits an event instead of a state. Returning early
                    // skips the assignment, so the state remains Loading.
                    events.send(TopUpEvent.WalletLocked(result.until))
                    return@launch
                }

                is ApiResult.NoInternet -> TopUpState.Failure(GeneralError.NoInternet)
                is ApiResult.GenericError -> TopUpState.Failure(GeneralError.Generic)
                is ApiResult.Unauthorized -> TopUpState.Failure(AuthorizationError.Unauthorized)
            }
        }
    }

    /**
     * Returns the launched Job, or null when the state isn't Idle, in which case the selection is
     * ignored. Because a method is always selected here, next depends only on the limit check.
     */
    internal fun onTopUpMethodSelection(method: TopUpMethod) = when (val state = state.value) {
        is TopUpState.Idle -> viewModelScope.launch {
            // Re-checks the current amount because the hint depends on the selected method. An
            // in-limits amount shows a fee hint only for the agent method.
            val withinLimits = isCurrencyWithinLimits(state.amount.currency)
            val selected = TopUpMethodSelectionState.Selected(method)
            this@TopUpViewModel.state.value = state.copy(
                methodSelectionState = selected,
                nextEnabled = withinLimits is RangeCheckResult.InLimits,
                hintType = withinLimits.toHintType(state.amount.currency, selected),
            )
        }

        else -> null
    }

    /**
     * Returns null outside Idle and Unit when no method is chosen. Only a selected method leads
     * anywhere.
     */
    internal fun onNextClick() = when (val state = state.value) {
        is TopUpState.Idle -> when (val selectedMethod = state.methodSelectionState) {
            is TopUpMethodSelectionState.Selected -> selectedMethod.proceedToTopUp(
                amount = state.amount.currency,
            )

            TopUpMethodSelectionState.NoneSelected -> Unit
        }

        else -> null
    }

    private fun TopUpMethodSelectionState.Selected.proceedToTopUp(
        amount: Currency,
    ) {
        // E-payment opens a payment session and the agent method goes to the QR step. Any other
        // method does nothing.
        when (method) {
            TopUpMethod.EPayment -> initializeTopUpSession(amount)
            TopUpMethod.Agent -> events.send(TopUpEvent.GoToQr(amount))
            else -> Unit
        }
    }

    /**
     * Runs synchronously. If the raw input can't be turned into a currency, onSuccess is skipped
     * and the previous state stays as it was.
     */
    internal fun onAmountChange(amount: String) = when (val state = state.value) {
        is TopUpState.Idle -> {
            createInputCurrency(
                rawAmount = amount,
                transactionType = TransactionType.TopUp,
            ).onSuccess { currency ->
                val method = state.methodSelectionState
                // Next needs both a chosen method and an in-limits amount. For example, a valid
                // amount with NoneSelected still leaves next disabled.
                val isMethodSelected = method is TopUpMethodSelectionState.Selected
                val withinLimits = isCurrencyWithinLimits(currency.currency)
                this@TopUpViewModel.state.value = state.copy(
                    amount = currency,
                    nextEnabled = isMethodSelected && withinLimits is RangeCheckResult.InLimits,
                    hintType = withinLimits.toHintType(currency.currency, method),
                )
            }
            // Gives the Idle branch a Unit value, matching the null returned by the other branch.
            Unit
        }

        else -> null
    }

    /**
     * The session is stored before anything else so the PaymentMethodSelected handler can find it.
     */
    private fun initializeTopUpSession(currency: Currency) {
        val session = createTopUpSession(currency = currency)
        currentTopUpSession = session
        // Collection starts before the select request is sent, so the collector is already in
        // place when the UI receives the session.
        observeTopUpSession()
        topUpSessionRequestChannel.send(
            TopUpSessionRequest.SelectPaymentMethod(session = session),
        )
    }

    /**
     * Each call replaces the previous collection in viewModelScope; the latest lasts until the
     * view model is cleared.
     */
    private fun observeTopUpSession() {
        // Cancelling first keeps at most one collector, so each session event is handled only
        // once.
        topUpSessionJob?.cancel()
        topUpSessionJob = observeTopUpSessionEvents()
            .onEach(::onTopUpSessionEvent)
            .launchIn(viewModelScope)
    }

    private fun onTopUpSessionEvent(event: TopUpTransactionEvent) {
        // Success and Failure are logged to analytics. Only Success also notifies the screen, and
        // Cancelled is neither logged nor reported.
        when (event) {
            is TopUpTransactionEvent.PaymentMethodSelected ->
                startTopUpSession(session = currentTopUpSession ?: return)

            is TopUpTransactionEvent.Success -> indicateTopUpSuccess(topUpTransaction = event.topUpTransaction)
            is TopUpTransactionEvent.Failure -> indicateTopUpFailure(topUpTransaction = event.topUpTransaction)
            is TopUpTransactionEvent.Cancelled -> Unit
        }
        // Runs after every handled event, so the held session is cleared even after
        // PaymentMethodSelected. The one exception is when no session was held: the early return
        // above then leaves the function before this line.
        onTopUpSessionComplete()
    }

    private fun onTopUpSessionComplete() {
        currentTopUpSession = null
    }

    private fun startTopUpSession(session: MelrivoPaymentSession) {
        // The UI receives the same session it was asked to pick a payment method for.
        topUpSessionRequestChannel.send(TopUpSessionRequest.StartTopUpSession(session))
    }

    /**
     * Logs the customer or agent variant, both tagged as e-payment, before telling the screen the
     * top-up succeeded.
     */
    private fun indicateTopUpSuccess(topUpTransaction: TopUpTransaction) {
        logFlowDependentEvent(
            onCustomer = {
                AnalyticsEvent.CustomerTopUpSuccess(
                    type = AnalyticsTopUpType.E_PAYMENT,
                    amount = topUpTransaction.amount,
                )
            },
            onAgent = {
                AnalyticsEvent.AgentTopUpSuccess(
                    type = AnalyticsTopUpType.E_PAYMENT,
                    amount = topUpTransaction.amount,
                )
            },
        )
        events.send(TopUpEvent.TopUpSuccessful(topUpTransaction))
    }

    /**
     * Only analytics is recorded here, and no screen event is sent for a failed transaction.
     */
    private fun indicateTopUpFailure(topUpTransaction: TopUpTransaction) {
        logFlowDependentEvent(
            onCustomer = {
                AnalyticsEvent.CustomerCreditCardFailed(amount = topUpTransaction.amount)
            },
            onAgent = {
                AnalyticsEvent.AgentCreditCardFailed(amount = topUpTransaction.amount)
            },
        )
    }

    /**
     * Below and Exceeds always produce their limit hints. InLimits computes the fee and then keeps
     * it only when the agent method is selected; for e-payment or no selection it yields null, so
     * no hint is shown.
     */
    private fun RangeCheckResult.toHintType(
        topUpAmount: Currency,
        selectedMethod: TopUpMethodSelectionState,
    ): HintType? = when (this) {
        is RangeCheckResult.Below -> HintType.BelowMinAmount(minAmount = minAmount)
        is RangeCheckResult.Exceeds -> HintType.ExceedsMaxAmount(maxAmount = maxAmount)
        // The fee hint is only shown when the agent method is selected.
        is RangeCheckResult.InLimits ->
            HintType.InLimits(feeResult = calculateFeeUseCase(topUpAmount))
                .takeIf { selectedMethod == TopUpMethodSelectionState.Selected(method = TopUpMethod.Agent) }
    }

    /**
     * A missing argument (null) is treated the same as false.
     */
    private fun initialSelectedTopUpMethod(): TopUpMethodSelectionState = when (shouldSelectEPayment) {
        true -> TopUpMethodSelectionState.Selected(method = TopUpMethod.EPayment)
        false, null -> TopUpMethodSelectionState.NoneSelected
    }

    /**
     * Passes the event straight to the logging use case.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Forwards both builders to the use case without calling either one, so an event is only
     * constructed if the use case invokes its builder.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }

    /**
     * Lets the factory supply the SavedStateHandle when the view model is created.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<TopUpViewModel>
}
