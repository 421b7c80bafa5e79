/*
 * Checks an entered PIN and turns the result into either screen state or one-off navigation
 * events. onPinFilled disables input, runs the validation use case in viewModelScope, then either
 * sends an event or re-enables input with a mapped error. onResetError clears that error once it
 * has been shown. State is exposed read-only through stateFlow and events through eventFlow.
 * Analytics calls are handed straight to the injected logging use case.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.ValidatePinResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ValidatePinViewModel @Inject constructor(
    private val validateUserPin: ValidateUserPinUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {
    private val state = MutableStateFlow(ValidatePinState())
    internal val stateFlow = state.asStateFlow()
    private val events = EventChannel<ValidatePinEvent>()
    internal val eventFlow = events.asFlow()

    internal fun onResetError() {
        state.update { it.copy(error = null) }
    }

    internal fun onPinFilled(value: String) {
        // Input is disabled before the check starts, and only the Unauthorized and error branches
        // turn it back on, so after Success or WalletLocked it stays off.
        state.update { it.copy(isEnabled = false) }

        viewModelScope.launch {
            val result = validateUserPin(value)
            when {
                result == ValidatePinResult.Success -> {
                    // The validated PIN travels with the event so the change-PIN step receives it.
                    events.send(ValidatePinEvent.GoToChangePin(value))
                }

                result is ValidatePinResult.WalletLocked ->
                    events.send(ValidatePinEvent.GoToWalletLocked(result.lockedUntil))

                result == ValidatePinResult.Unauthorized -> {
                    // Any earlier error is cleared before Unauthorized is sent, so no stale
                    // message remains on screen.
                    state.update { it.copy(isEnabled = true, error = null) }
                    events.send(ValidatePinEvent.Unauthorized)
                }

                else -> state.update { it.copy(isEnabled = true, error = result.mapToError()) }
            }
        }
    }

    /**
     * For example, WrongPin with 2 retries left becomes AuthorizationError.WrongPin(2), and any
     * result other than WrongPin or NoInternet becomes GeneralError.Generic.
     */
    private fun ValidatePinResult.mapToError(): Error =
        when (this) {
            is ValidatePinResult.WrongPin -> AuthorizationError.WrongPin(retriesLeft)
            is ValidatePinResult.NoInternet -> GeneralError.NoInternet
            else -> GeneralError.Generic
        }

    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * The logging use case chooses between the customer and agent event; both are passed as
     * lambdas.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
