/*
 * Keeps the security settings screen state and turns a user toggle into a write of the stored
 * balance-visibility setting. The state changes only when the injected flow emits; toggling only
 * writes the negated value and does not update state itself. Analytics calls are passed straight
 * to the logging use case.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase
import com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SecuritySettingsViewModel @Inject constructor(
    getBalanceRevealedByDefaultFlow: GetBalanceRevealedByDefaultFlowUseCase,
    private val setDefaultBalanceVisibility: SetDefaultBalanceVisibilityUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {

    /**
     * Shows the default (revealed) until the flow emits its first value.
     */
    private val state = MutableStateFlow(SecuritySettingsState())
    internal val stateFlow: StateFlow<SecuritySettingsState> = state.asStateFlow()

    init {
        // Collection lasts for the view model's lifetime and stops when viewModelScope is
        // cancelled on clear.
        getBalanceRevealedByDefaultFlow()
            .onEach { updateBalanceVisibility(it) }
            .launchIn(viewModelScope)
    }

    internal fun toggleBalanceVisibility(): Job = viewModelScope.launch {
        // Reads the value currently held in state, so a held true writes false.
        val isCurrentlyBalanceRevealed = state.value.isBalanceRevealed
        setDefaultBalanceVisibility(!isCurrentlyBalanceRevealed)
    }

    private fun updateBalanceVisibility(isBalanceRevealed: Boolean) {
        state.value = state.value.copy(isBalanceRevealed = isBalanceRevealed)
    }

    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Both lambdas are forwarded unevaluated, and the use case decides which one to call.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}
