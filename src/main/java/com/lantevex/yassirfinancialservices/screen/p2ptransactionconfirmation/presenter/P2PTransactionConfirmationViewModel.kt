package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.GetUserResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Presentation logic for the P2P Transaction Confirmation screen.
 *
 * ## Core Responsibilities:
 * 1. **Recipient Resolution:** Fetches user details via [GetUserDetailsByPhoneUseCase].
 * 2. **Error Categorization:** Maps internal results to specific UI errors ([GeneralError]).
 * 3. **Analytics Logging:** Implements [AnalyticsLogger] by forwarding to [LogAnalyticsEventUseCase].
 *
 * @property getUserDetailsByPhone Use case for resolving recipient name from phone number.
 * @property logAnalyticsEvent Shared use case for flow-aware analytics logging.
 */
class P2PTransactionConfirmationViewModel @Inject constructor(
    private val getUserDetailsByPhone: GetUserDetailsByPhoneUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {

    // --- State Management ---

    private val _state = MutableStateFlow<P2PTransactionConfirmationState>(
        P2PTransactionConfirmationState.Loading
    )

    /** Exposed StateFlow for the current confirmation UI state. */
    internal val stateFlow: StateFlow<P2PTransactionConfirmationState> = _state.asStateFlow()

    /**
     * Kept outside the StateFlow, which replays its latest value to each new collector, while a
     * lock must be acted on once.
     */
    private val _events = EventChannel<P2PConfirmationEvent>()

    /** One-shot events (e.g. wallet lock) consumed by the screen. */
    internal val eventsFlow: Flow<P2PConfirmationEvent> = _events.asFlow()

    // --- Public Business Logic Methods ---

    /**
     * Fetches the display name for the resolved [recipientPhone].
     *
     * Sets state to [P2PTransactionConfirmationState.Loading] while fetching.
     * Transitions to [P2PTransactionConfirmationState.Idle] on success,
     * emits [P2PConfirmationEvent.WalletLocked] when the wallet is locked, or
     * [P2PTransactionConfirmationState.Failure] with the mapped [Error] on failure.
     *
     * @param recipientPhone The [PhoneNumber] whose user profile should be fetched.
     */
    fun fetchRecipientDetails(recipientPhone: PhoneNumber) {
        // Set synchronously before launching, so a retry from Failure shows Loading at once rather
        // than the stale error.
        _state.value = P2PTransactionConfirmationState.Loading
        viewModelScope.launch {
            // Each call launches its own coroutine and none cancels an earlier one, so with
            // overlapping calls the last to finish decides the state.
            _state.value = when (val result = getUserDetailsByPhone(recipientPhone)) {
                is GetUserResult.Success -> {
                    P2PTransactionConfirmationState.Idle(
                        name = result.data.userName
                    )
                }

                is GetUserResult.WalletLocked -> {
                    _events.send(P2PConfirmationEvent.WalletLocked(result.until))
                    // Skips the state assignment below, so the state stays Loading. The screen
                    // must react to the event, not to a state change.
                    return@launch
                }

                else -> {
                    // Any result other than Success or WalletLocked lands here. Only
                    // NoInternetConnection becomes NoInternet and everything else becomes Generic.
                    P2PTransactionConfirmationState.Failure(
                        error = result.toError()
                    )
                }
            }
        }
    }

    /**
     * Maps a [GetUserResult] failure to a [GeneralError] for presentation.
     *
     * Distinguishes between a network connectivity failure ([GeneralError.NoInternet]) and
     * any other error ([GeneralError.Generic]).
     */
    private fun GetUserResult.toError(): GeneralError = if (this == GetUserResult.NoInternetConnection) {
        GeneralError.NoInternet
    } else {
        GeneralError.Generic
    }

    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Both builders are passed through without being called here, and the use case picks the one
     * that applies.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
