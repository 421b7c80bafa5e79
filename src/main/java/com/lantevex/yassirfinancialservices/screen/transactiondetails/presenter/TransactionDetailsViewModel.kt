/*
 * Loads one transaction, whose id comes from the navigation arguments in the saved state, and
 * exposes the outcome to the UI. fetchTransaction runs once at construction and can be called
 * again to retry. Each call sets the state to Loading and then maps the use case result either
 * into loadingStateFlow (success, no internet, generic error) or into eventsFlow. Analytics calls
 * go straight to the injected logging use case. Instances are created through the assisted
 * Factory, which supplies the SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransactionDetailsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getTransactionById: GetTransactionByIdUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger {

    /**
     * Parsed once when the view model is built, so every retry requests the same id.
     */
    private val transactionId = Destination.TransactionDetails.transactionIdArg.parse(savedStateHandle)
    /**
     * Starts as Loading so a collector that subscribes before the first result arrives sees a
     * loading screen.
     */
    private val loadingState = MutableStateFlow<LoadingState<Transaction>>(LoadingState.Loading)
    internal val loadingStateFlow: StateFlow<LoadingState<Transaction>> = loadingState.asStateFlow()
    private val events = EventChannel<TransactionDetailsEvent>()
    internal val eventsFlow: Flow<TransactionDetailsEvent> = events.asFlow()

    init {
        // Kept after the property declarations, because Kotlin runs initializers in order and
        // transactionId and loadingState must already be set when this runs.
        fetchTransaction()
    }

    fun fetchTransaction() {
        // Set synchronously before launching, so a retry after a Failure shows Loading at once;
        // for lock or unauthorized results it stays Loading afterwards.
        loadingState.value = LoadingState.Loading
        viewModelScope.launch {
            // Locked wallet and unauthorized results are reported as one-off events and leave the state unchanged
            when (val result = getTransactionById(transactionId)) {
                is ApiResult.Success -> {
                    loadingState.value = LoadingState.Success(result.value)
                }

                is ApiResult.WalletLocked ->
                    events.send(TransactionDetailsEvent.WalletLocked(result.until))

                is ApiResult.NoInternet ->
                    loadingState.value = LoadingState.Failure(GeneralError.NoInternet)

                is ApiResult.GenericError ->
                    loadingState.value = LoadingState.Failure(GeneralError.Generic)

                is ApiResult.Unauthorized ->
                    events.send(TransactionDetailsEvent.Unauthorized)
            }
        }
    }

    /**
     * Dagger generates this, letting the SavedStateHandle be passed in at creation time while the
     * use cases are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<TransactionDetailsViewModel>

    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) {
        // The lambdas are passed on without being called; the use case decides which one to
        // invoke.
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
