/*
 * Backs the customer's top-up amount confirmation screen. It reads the transaction id, amount and
 * personal-flow flag from navigation arguments once, then exposes a UI state flow and a one-shot
 * event flow. While observation runs, a coroutine watches the transaction's cancelled status and
 * emits TransactionCancelled. A cancellation started here sets Loading, logs a declined-top-up
 * event, cancels the transaction and then emits CancellationRequested.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter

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
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle is assisted, so it must be passed through Factory, while the use cases come
 * from the injection graph.
 */
internal class CustomerTopUpConfirmAmountViewModel @AssistedInject constructor(
    private val cancelTransaction: CancelTransactionUseCase,
    private val isTransactionCancelledFlowUseCase: IsTransactionCancelledFlowUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CustomerTopUpConfirmAmountViewModel>

    /**
     * These three values are parsed once, at construction, so later changes to the handle are not
     * read again.
     */
    private val isPersonalTopUp: Boolean =
        Destination.CustomerTopUpConfirmAmount.personalTopUpFlowArg.parse(savedStateHandle)
    private val transactionId: String =
        Destination.CustomerTopUpConfirmAmount.transactionIdArg.parse(savedStateHandle)
    private val amount: Currency =
        Destination.CustomerTopUpConfirmAmount.amountArg.parse(savedStateHandle)

    /**
     * Starts as Idle with its default arguments, and onAmountConfirmedChange replaces it with a
     * new Idle.
     */
    private val state = MutableStateFlow<CustomerTopUpConfirmAmountState>(
        CustomerTopUpConfirmAmountState.Idle()
    )
    internal val stateFlow = state.asStateFlow()

    private val customerTopUpConfirmAmountEvent = EventChannel<CustomerTopUpConfirmAmountEvent>()
    internal val customerTopUpConfirmAmountEventFlow = customerTopUpConfirmAmountEvent.asFlow()

    /**
     * Keeps only the most recently launched collector, which
     * stopObservingTransactionCancelledStatus cancels.
     */
    private var observeTransactionCancelledStatusJob: Job? = null

    internal fun observeTransactionStatus() {
        observeTransactionCancelledStatusJob = viewModelScope.launch {
            // Each true emission sends a TransactionCancelled event, so repeated true values give
            // repeated events, and false values are ignored.
            isTransactionCancelledFlowUseCase(transactionId).collect {
                if (it) {
                    customerTopUpConfirmAmountEvent.send(
                        CustomerTopUpConfirmAmountEvent.TransactionCancelled(
                            transactionId = transactionId
                        )
                    )
                }
            }
        }
    }

    internal fun stopObservingTransactionCancelledStatus() {
        // Does nothing if observeTransactionStatus was never called.
        observeTransactionCancelledStatusJob?.cancel()
    }

    internal fun onAmountConfirmedChange(isConfirmed: Boolean) {
        // Replaces the whole state, so calling this after a cancellation request overwrites
        // Loading.
        state.value = CustomerTopUpConfirmAmountState.Idle(isAmountConfirmed = isConfirmed)
    }

    internal fun requestTransactionCancellation() {
        viewModelScope.launch {
            // The analytics event is logged before cancelTransaction runs, and
            // CancellationRequested is sent only after that call returns. If the call throws, no
            // event is sent and the state stays Loading.
            state.value = CustomerTopUpConfirmAmountState.Loading
            // For example, a true isPersonalTopUp gives PERSONAL_QR, and false gives
            // TRANSACTIONAL_QR.
            val topUpType = if (isPersonalTopUp)
                AnalyticsTopUpType.PERSONAL_QR
            else
                AnalyticsTopUpType.TRANSACTIONAL_QR
            logEvent(AnalyticsEvent.AgentTopUpDeclined(topUpType, amount))
            cancelTransaction(transactionId = transactionId)
            customerTopUpConfirmAmountEvent.send(
                CustomerTopUpConfirmAmountEvent.CancellationRequested
            )
        }
    }

    /**
     * Both AnalyticsLogger overrides forward their arguments unchanged to the injected use case.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) = logAnalyticsEvent.logEvent(event)
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}
