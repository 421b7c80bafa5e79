/*
 * Drives a PIN-entry screen that authorizes a customer top-up for one transaction, identified by
 * an id read from the navigation arguments. Persistent screen data (input enabled, current error)
 * lives in a StateFlow. One-time outcomes such as navigation, wallet lock, unauthorized and
 * cancellation go through an EventChannel. Submitting a PIN disables input, calls the
 * authorization use case, then either sends an event or re-enables input with a mapped error.
 * Cancellation watching runs as a separate coroutine that the screen starts and stops through the
 * two observe methods.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.AnalyticsTopUpType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TopUpAuthorizationResult
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AuthorizeCustomerTopUpViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val authorizeCustomerTopUpUseCase: AuthorizeCustomerTopUpUseCase,
    private val isTransactionCancelledFlowUseCase: IsTransactionCancelledFlowUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger {

    /**
     * Holds the collection started by observeTransactionStatus so
     * stopObservingTransactionCancelledStatus can cancel it; it is null until the first start.
     */
    private var observeTransactionCancelledStatusJob: Job? = null
    /**
     * Parsed once at construction from savedStateHandle and used both for cancellation watching
     * and for authorization.
     */
    internal val transactionId = Destination.AuthorizeCustomerTopUp.transactionIdArg.parse(
        savedStateHandle
    )
    /**
     * Only decides which analytics top-up type is logged after a successful authorization.
     */
    private val isPersonalTopUp = Destination.AuthorizeCustomerTopUp.personalTopUpFlowArg.parse(
        savedStateHandle
    )
    /**
     * Only this class writes the state; the UI reads it through the read-only stateFlow below.
     */
    private val state = MutableStateFlow(AuthorizeCustomerTopUpState())
    internal val stateFlow: StateFlow<AuthorizeCustomerTopUpState> = state.asStateFlow()
    /**
     * Carries outcomes that should be handled once, kept apart from the persistent screen state.
     */
    internal val events = EventChannel<AuthorizeCustomerTopUpEvent>()
    internal val eventFlow: Flow<AuthorizeCustomerTopUpEvent> = events.asFlow()

    internal fun observeTransactionStatus() {
        observeTransactionCancelledStatusJob = viewModelScope.launch {
            // Each true emission sends a TransactionCancelled event, so a repeated true sends it
            // again, while false emissions are ignored.
            isTransactionCancelledFlowUseCase(transactionId)
                .collect { isCancelled ->
                    if (isCancelled) events.send(
                        AuthorizeCustomerTopUpEvent.TransactionCancelled(
                            transactionId
                        )
                    )
                }
        }
    }

    /**
     * Does nothing if observation was never started.
     */
    internal fun stopObservingTransactionCancelledStatus() {
        observeTransactionCancelledStatusJob?.cancel()
    }

    /**
     * Pairs the entered code with the transaction id fixed at construction.
     */
    fun onPinFilled(code: String) {
        confirmTransaction(transactionId, code)
    }

    /**
     * Clears only the error and leaves inputEnabled as it is.
     */
    fun onResetErrorRequest() {
        state.update {
            it.copy(error = null)
        }
    }

    private fun confirmTransaction(transactionId: String, pin: String) {
        // Input is disabled before the request so no second PIN can be submitted while one is
        // pending. Only the Unauthorized and error branches re-enable it, so after Success or
        // WalletLocked it stays false.
        state.update {
            it.copy(
                inputEnabled = false
            )

        }
        viewModelScope.launch {
            val result = authorizeCustomerTopUpUseCase(
                transactionId = transactionId,
                pin = pin
            )
            // On success the analytics event is logged before the navigation event is sent.
            if (result is TopUpAuthorizationResult.Success) {
                // For example, with isPersonalTopUp true the event reports PERSONAL_QR, and with
                // false it reports TRANSACTIONAL_QR.
                val analyticsTopUpType =
                    if (isPersonalTopUp) {
                        AnalyticsTopUpType.PERSONAL_QR
                    } else {
                        AnalyticsTopUpType.TRANSACTIONAL_QR
                    }
                logEvent(
                    AnalyticsEvent.AgentTopUpSuccess(
                        type = analyticsTopUpType,
                        amount = result.confirmation.amount
                    )
                )
                events.send(
                    AuthorizeCustomerTopUpEvent.GoToTransactionConfirmation(
                        amount = result.confirmation.amount,
                        transactionId = result.confirmation.transactionId
                    )
                )
            } else if (result is TopUpAuthorizationResult.WalletLocked) {
                // Input stays disabled here and the lock end time is passed on to the screen.
                events.send(
                    AuthorizeCustomerTopUpEvent.WalletLocked(
                        until = result.until
                    )
                )
            } else if (result == TopUpAuthorizationResult.Unauthorized) {
                // error is cleared so no inline error stays on screen while the Unauthorized
                // event is handled.
                state.update {
                    it.copy(
                        inputEnabled = true,
                        error = null
                    )

                }
                events.send(
                    AuthorizeCustomerTopUpEvent.Unauthorized
                )
            } else {
                // For example, WrongPin with retriesLeft 2 becomes AuthorizationError.WrongPin(2)
                // and input is re-enabled so the user can retry.
                state.update {
                    it.copy(
                        inputEnabled = true,
                        error = getErrorTypeFromResult(result)
                    )
                }
            }
        }
    }

    /**
     * Maps the remaining failure results to display errors; any other result gives null, which
     * leaves no error shown.
     */
    private fun getErrorTypeFromResult(result: TopUpAuthorizationResult): Error? {
        return if (result is TopUpAuthorizationResult.WrongPin) {
            AuthorizationError.WrongPin(result.retriesLeft)
        } else if (result == TopUpAuthorizationResult.NoInternet) {
            GeneralError.NoInternet
        } else if (result == TopUpAuthorizationResult.GenericError) {
            GeneralError.Generic
        } else null
    }

    /**
     * Delegates to the injected use case so this ViewModel can serve as the AnalyticsLogger.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Both lambdas are passed on unevaluated, and the use case decides which one builds the event.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }

    /**
     * The Dagger-generated factory supplies the SavedStateHandle at creation, while the use cases
     * are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AuthorizeCustomerTopUpViewModel>
}
