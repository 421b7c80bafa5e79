/*
 * Loads the user's phone number for the confirmation screen and exposes it as a state flow, and
 * passes analytics calls on to the injected logging use case. getPhoneNumber sets the state to
 * Loading, then runs the onboarding-details use case in the view-model scope. It sets Success or
 * Failure from the result. The UI reads stateFlow, which is a read-only view of the private
 * mutable flow that getPhoneNumber writes.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ConfirmPhoneNumberViewModel @Inject constructor(
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {
    /**
     * Starts as Loading, so collectors see a loading state before getPhoneNumber is first called.
     */
    private val state: MutableStateFlow<ConfirmPhoneNumberState> =
        MutableStateFlow(ConfirmPhoneNumberState.Loading)

    internal val stateFlow: StateFlow<ConfirmPhoneNumberState> = state.asStateFlow()

    /**
     * Instants sent to this channel reach collectors of walletLockedFlow.
     */
    private val walletLockedEvent = EventChannel<Instant>()
    internal val walletLockedFlow: Flow<Instant> = walletLockedEvent.asFlow()

    fun getPhoneNumber() {
        // Setting Loading first lets a retry after a Failure show progress again. The fetch runs
        // asynchronously, so this method returns before the state settles.
        state.value = ConfirmPhoneNumberState.Loading
        viewModelScope.launch {
            getUserOnboardingDetails()
                .onSuccess { userOnboardingDetails ->
                    state.value =
                        ConfirmPhoneNumberState.Success(
                            phone = userOnboardingDetails.phoneNumber,
                        )
                }.onFailure {
                    // A failed result does not propagate. It becomes a Failure state that the
                    // screen can render.
                    state.value = it.toConfirmNumberFailureState()
                }
        }
    }

    private fun Throwable.toConfirmNumberFailureState(): ConfirmPhoneNumberState.Failure {
        // Only a no-internet API error gets its own message. Every other throwable, including
        // other ApiException kinds, falls back to the generic error.
        return when (this) {
            is ApiException.NoInternet -> ConfirmPhoneNumberState.Failure(GeneralError.NoInternet)
            else -> ConfirmPhoneNumberState.Failure(GeneralError.Generic)
        }
    }

    /**
     * Both analytics overrides pass their arguments unchanged to the use case, so the screen can
     * log through this view model.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
