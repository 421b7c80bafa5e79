/*
 * Loads the user's onboarding details and exposes the result as a ConfirmNameState for the
 * confirm-name screen. It also passes analytics calls on to LogAnalyticsEventUseCase. getName
 * first sets the state to Loading. A coroutine in viewModelScope then replaces it with Success,
 * which holds the user name, or with a Failure built from the thrown error. The UI observes
 * stateFlow.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.presenter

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
class ConfirmNameViewModel @Inject constructor(
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {

    /**
     * Starts as Loading, so collectors see Loading even before getName is first called.
     */
    private val state = MutableStateFlow<ConfirmNameState>(ConfirmNameState.Loading)
    internal val stateFlow: StateFlow<ConfirmNameState> = state.asStateFlow()

    private val walletLockedEvent = EventChannel<Instant>()
    internal val walletLockedFlow: Flow<Instant> = walletLockedEvent.asFlow()

    /**
     * Each call launches a new load without cancelling earlier ones, so whichever load finishes
     * last sets the final state.
     */
    fun getName() {
        state.value = ConfirmNameState.Loading
        viewModelScope.launch {
            // On failure, the throwable goes to toConfirmNameFailureState, so an error from the
            // use case is stored as a Failure state rather than left to escape the coroutine.
            state.value = getUserOnboardingDetails()
                .map { ConfirmNameState.Success(it.userName) }
                .getOrElse(::toConfirmNameFailureState)
        }
    }

    /**
     * Only ApiException.NoInternet maps to its own error; any other throwable becomes
     * GeneralError.Generic.
     */
    private fun toConfirmNameFailureState(throwable: Throwable): ConfirmNameState.Failure {
        return when (throwable) {
            is ApiException.NoInternet -> ConfirmNameState.Failure(GeneralError.NoInternet)
            else -> ConfirmNameState.Failure(GeneralError.Generic)
        }
    }

    /**
     * Both analytics overrides pass their arguments unchanged to the injected use case.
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
