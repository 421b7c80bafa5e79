/*
 * Backs the screen that previews a customer's top-up transaction before the agent accepts or
 * cancels it. It loads the transaction details, using an id read from the saved state, and the
 * agent's balance, and keeps each in its own state flow. A busy flag and these two flows are
 * merged into one screen state. One-off outcomes (wallet locked, unauthorized details,
 * cancellation requested or detected) go out through an event channel instead. Details load on
 * creation, but the balance loads only when fetchAgentBalance is called, and cancellation watching
 * runs between observeTransactionStatus and stopObservingTransactionCancelledStatus.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter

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
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.models.TransactionDetailsUiModel
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CustomerTopUpPreviewViewModel @AssistedInject constructor(
    private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val hasSufficientFundsUseCase: HasSufficientFundsUseCase,
    private val cancelTransaction: CancelTransactionUseCase,
    private val isTransactionCancelledFlowUseCase: IsTransactionCancelledFlowUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel(), AnalyticsLogger {
    /**
     * Lets Dagger pass in the SavedStateHandle when the view model is created, while it injects
     * the use cases itself.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CustomerTopUpPreviewViewModel>

    /**
     * Parsed once, at construction, from the navigation arguments. Every fetch, cancel and observe
     * call in this class uses this id.
     */
    private val transactionId = Destination.CustomerTopUpTransactionPreview.transactionIdArg
        .parse(savedStateHandle)

    /**
     * Used for the progress indicator displayed when sending the request to the API.
     */
    private val loadingStateFlow = MutableStateFlow(false)

    /**
     * Holds one-off events that the screen reacts to once, such as navigation or dialogs. These
     * are kept out of the screen state so they don't replay when the state is collected again.
     */
    private val customerTopUpEvent = EventChannel<CustomerTopUpEvent>()

    internal val customerTopUpEventFlow = customerTopUpEvent.asFlow()

    /**
     * Starts as Loading. A WalletLocked or Unauthorized result sends an event and leaves this flow
     * Loading, so the combined screen state stays Loading in those cases.
     */
    private val transactionDetailsStateFlow =
        MutableStateFlow<LoadingState<TransactionDetails>>(LoadingState.Loading)

    /**
     * Stays Loading until fetchAgentBalance is first called, so the combined state can't reach
     * Success before that.
     */
    private val agentBalanceStateFlow =
        MutableStateFlow<LoadingState<Currency>>(LoadingState.Loading)

    /**
     * All three sources are StateFlows, so combine emits right away and then again each time any
     * one of them changes.
     */
    val customerTopUpPreviewStateFlow = combine(
        loadingStateFlow,
        transactionDetailsStateFlow,
        agentBalanceStateFlow,
        ::resolveScreenState,
    )

    private var observeTransactionCancelledStatusJob: Job? = null

    init {
        fetchTransactionDetails(transactionId)
    }

    /**
     * Sends TransactionCancelled each time the use case's flow emits true. Emissions of false are
     * ignored. The job is kept so the screen can stop watching.
     */
    internal fun observeTransactionStatus() {
        observeTransactionCancelledStatusJob = viewModelScope.launch {
            isTransactionCancelledFlowUseCase(transactionId).collect {
                if (it) {
                    customerTopUpEvent.send(CustomerTopUpEvent.TransactionCancelled(transactionId))
                }
            }
        }
    }

    internal fun stopObservingTransactionCancelledStatus() {
        observeTransactionCancelledStatusJob?.cancel()
    }

    /**
     * The parameter hides the property of the same name. Callers in this class pass the saved id.
     * The state isn't set to Loading here, so a retry must do that first.
     */
    internal fun fetchTransactionDetails(transactionId: String) = viewModelScope.launch {
        when (val apiResult = getTransactionDetailsUseCase(transactionId)) {
            is ApiResult.Success -> {
                transactionDetailsStateFlow.value = LoadingState.Success(apiResult.value)
            }

            is ApiResult.WalletLocked -> {
                customerTopUpEvent.send(CustomerTopUpEvent.WalletLocked(apiResult.until))
            }

            is ApiResult.Unauthorized -> customerTopUpEvent.send(CustomerTopUpEvent.Unauthorized)

            is ApiResult.NoInternet -> {
                transactionDetailsStateFlow.value = LoadingState.Failure(GeneralError.NoInternet)
            }

            is ApiResult.GenericError -> {
                transactionDetailsStateFlow.value = LoadingState.Failure(GeneralError.Generic)
            }
        }
    }

    /**
     * Refresh path. If a balance is already shown, it reloads and keeps the old value on any
     * non-success result. For example, a NoInternet result while showing 500 keeps 500 rather than
     * showing an error. In any other state it does a full first load.
     */
    fun fetchAgentBalance() {
        val screenState = agentBalanceStateFlow.value

        if (screenState is LoadingState.Success) {
            viewModelScope.launch {
                val screenData = when (val apiResult = getUserBalance(true)) {
                    is ApiResult.Success -> apiResult.value
                    else -> screenState.value
                }
                // copy keeps the Success wrapper and swaps only the value, so the screen never
                // drops back to Loading during a refresh.
                agentBalanceStateFlow.value = screenState.copy(screenData)
            }
        } else {
            initAgentBalanceState()
        }
    }

    /**
     * Unlike the details fetch, an Unauthorized result here becomes a Failure state shown on
     * screen, not an event.
     */
    private fun initAgentBalanceState() = viewModelScope.launch {
        when (val apiResult = getUserBalance(true)) {
            is ApiResult.Success -> {
                agentBalanceStateFlow.value = LoadingState.Success(apiResult.value)
            }

            is ApiResult.WalletLocked -> {
                customerTopUpEvent.send(CustomerTopUpEvent.WalletLocked(apiResult.until))
            }

            is ApiResult.Unauthorized -> {
                agentBalanceStateFlow.value =
                    LoadingState.Failure(AuthorizationError.Unauthorized)
            }

            is ApiResult.NoInternet -> {
                agentBalanceStateFlow.value = LoadingState.Failure(GeneralError.NoInternet)
            }

            is ApiResult.GenericError -> {
                agentBalanceStateFlow.value = LoadingState.Failure(GeneralError.Generic)
            }
        }
    }

    /**
     * The busy flag is set first, so the combined state shows Loading at once. The decline is
     * logged before cancelling, while the details are still in Success. The event is sent only
     * after cancelTransaction returns.
     */
    internal fun requestTransactionCancellation() {
        viewModelScope.launch {
            loadingStateFlow.value = true
            logTopUpDeclined()
            cancelTransaction(transactionId)
            customerTopUpEvent.send(CustomerTopUpEvent.CancellationRequested)
        }
    }

    /**
     * Logs only when the details loaded successfully, because the event needs the amount. In any
     * other state nothing is logged.
     */
    private fun logTopUpDeclined() {
        (transactionDetailsStateFlow.value as? LoadingState.Success)?.value?.let { details ->
            logEvent(
                AnalyticsEvent.AgentTopUpDeclined(
                    type = AnalyticsTopUpType.TRANSACTIONAL_QR,
                    amount = details.amount
                )
            )
        }
    }

    /**
     * Refetches only the sources that failed. Each one is reset to Loading first so the combined
     * state shows progress. Sources that are Loading or Success are left alone, so no duplicate
     * request starts.
     */
    internal fun onRetry() {
        val transactionDetailsState = transactionDetailsStateFlow.value
        if (transactionDetailsState is LoadingState.Failure) {
            transactionDetailsStateFlow.value = LoadingState.Loading
            fetchTransactionDetails(transactionId)
        }

        val agentBalanceState = agentBalanceStateFlow.value
        if (agentBalanceState is LoadingState.Failure) {
            agentBalanceStateFlow.value = LoadingState.Loading
            initAgentBalanceState()
        }
    }

    /**
     * The sufficient-funds check compares the balance with details.amount, not with amountWithFee.
     */
    private fun toUiModel(
        details: TransactionDetails,
        agentBalanceCurrency: Currency,
    ) = TransactionDetailsUiModel(
        amount = details.amount,
        firstName = details.firstName,
        lastNameMasked = details.lastNameMasked,
        phoneNumberMasked = details.phoneNumberMasked,
        amountWithFee = details.amountWithFee,
        agentBalance = agentBalanceCurrency,
        hasSufficientFunds = hasSufficientFundsUseCase(
            agentBalanceCurrency,
            details.amount,
        ),
    )

    /**
     * Order matters. Any Loading, including the busy flag, wins over everything. Next comes both
     * Success. For failures, the details error is reported before the balance error. For example,
     * details Failure(NoInternet) with balance Failure(Unauthorized) resolves to NoInternet.
     */
    private fun resolveScreenState(
        loadingState: Boolean,
        detailsState: LoadingState<TransactionDetails>,
        agentBalanceState: LoadingState<Currency>,
    ): LoadingState<TransactionDetailsUiModel> {
        return when {
            loadingState
                    || detailsState is LoadingState.Loading
                    || agentBalanceState is LoadingState.Loading -> LoadingState.Loading

            detailsState is LoadingState.Success && agentBalanceState is LoadingState.Success -> {
                LoadingState.Success(
                    toUiModel(
                        details = detailsState.value,
                        agentBalanceCurrency = agentBalanceState.value,
                    )
                )
            }

            detailsState is LoadingState.Failure -> detailsState
            agentBalanceState is LoadingState.Failure -> agentBalanceState
            else -> LoadingState.Failure(GeneralError.Generic)
        }
    }

    /**
     * Both logging overrides hand the work straight to the injected use case. This lets the view
     * model act as an AnalyticsLogger for logTopUpDeclined.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) = logAnalyticsEvent.logEvent(event)

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}
