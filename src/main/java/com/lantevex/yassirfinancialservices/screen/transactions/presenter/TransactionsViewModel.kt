/*
 * Turns the transactions pager's paging state into a LoadingState the screen observes, and sends
 * some errors out as one-off events instead. The pager comes from the use case at construction,
 * and init launches a collector in viewModelScope that lives as long as the ViewModel. Once paged
 * data is non-empty the state is always Success, so only an empty list maps Loading, Idle and
 * Error to different states. refreshTransactions and requestNextPage forward to the pager, and its
 * new states come back through the same collector. Analytics calls pass through unchanged to the
 * logging use case.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.paging.model.PagedState
import com.lantevex.yassirfinancialservices.common.paging.pager.Pager
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.UnauthorizedException
import com.lantevex.yassirfinancialservices.domain.network.model.WalletLockedException
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionsViewModel @Inject constructor(
    getTransactionsPager: GetTransactionsPagerUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) :
    ViewModel(),
    AnalyticsLogger {

    /**
     * Starts as Loading so the screen shows progress before the pager's first emission.
     */
    private val _transactionsState = MutableStateFlow<LoadingState<PagedState<Transaction>>>(LoadingState.Loading)
    internal val transactionsState: StateFlow<LoadingState<PagedState<Transaction>>> = _transactionsState.asStateFlow()

    /**
     * Wallet lock and unauthorized signals go here instead of into transactionsState, whose latest
     * value would be delivered again to every new collector.
     */
    private val events = EventChannel<TransactionsEvent>()
    internal val eventsFlow: Flow<TransactionsEvent> = events.asFlow()

    private val transactionsPager: Pager<Int, Transaction> = getTransactionsPager()

    /**
     * Property initializers run in declaration order, so transactionsPager is already assigned
     * when this block starts collecting.
     */
    init {
        listenForTransactions()
    }

    fun refreshTransactions() {
        transactionsPager.refresh()
    }

    fun requestNextPage() {
        transactionsPager.requestNextPage()
    }

    private fun listenForTransactions() = viewModelScope.launch {
        transactionsPager.pagingState.collect { state ->
            when {
                // For example, an Error emitted after the first page loaded has non-empty data, so
                // it goes to the else branch and stays Success carrying that paged state.
                state.data.isEmpty() -> {
                    handleInitialLoad(state)
                }

                else -> {
                    _transactionsState.update { LoadingState.Success(state) }
                }
            }
        }
    }

    private fun handleInitialLoad(pagedState: PagedState<Transaction>) {
        when (pagedState) {
            is PagedState.Loading -> {
                _transactionsState.update { LoadingState.Loading }
            }

            is PagedState.Idle -> {
                // Idle with no data means an empty result, shown as Success with an empty list
                // rather than as loading.
                _transactionsState.update { LoadingState.Success(pagedState) }
            }

            is PagedState.Error -> {
                showFailure(pagedState.throwable)
            }
        }
    }

    // Wallet lock and unauthorized errors are reported as one-off events instead of a failure state.
    private fun showFailure(throwable: Throwable) {
        // Only NoInternet and unmatched errors produce an Error value; the event branches return
        // early.
        val error: Error = when (throwable) {
            ApiException.NoInternet -> GeneralError.NoInternet
            is WalletLockedException -> {
                // The return skips the Failure assignment, so transactionsState keeps its previous
                // value, usually Loading.
                events.send(TransactionsEvent.WalletLocked(throwable.until))
                return
            }

            UnauthorizedException -> {
                events.send(TransactionsEvent.Unauthorized)
                return
            }

            else -> GeneralError.Generic
        }
        _transactionsState.value = LoadingState.Failure(error)
    }

    /**
     * Delegates the event to the logging use case.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Both builders go to the use case, which decides which event applies.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
