/*
 * Runs a change-PIN screen in two steps: the user enters a new PIN, then enters it again to
 * confirm, and the PIN taken from the navigation arguments plus the new one go to the change-PIN
 * use case. Screen state (newPin, clearCode, isLoading, error) is published through a StateFlow.
 * One-shot outcomes such as going to confirmation, a locked wallet or an unauthorized result are
 * sent through an event channel. Analytics calls are passed on to the logging use case.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.validation.base.Invalid
import com.lantevex.yassirfinancialservices.common.validation.base.Valid
import com.lantevex.yassirfinancialservices.common.validation.base.reasonOrEmpty
import com.lantevex.yassirfinancialservices.common.validation.pin.PinCodeValidator
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.ChangePinResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePinViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val pinCodeValidator: PinCodeValidator,
    private val changeUserPin: ChangeUserPinUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {

    /**
     * Parsed once when the ViewModel is built. It is used both to reject a new PIN equal to it and
     * as the current PIN sent to the use case.
     */
    private val currentPin: String = Destination.ChangePin.currentPinArg.parse(savedStateHandle)

    private val state = MutableStateFlow(ChangePinState())
    internal val stateFlow: StateFlow<ChangePinState> = state.asStateFlow()

    private val events = EventChannel<ChangePinEvent>()
    internal val eventFlow: Flow<ChangePinEvent> = events.asFlow()

    /**
     * Also turns off clearCode, so one input clear is not repeated after the error is
     * dismissed.
     */
    fun resetError() = state.update { it.copy(clearCode = false, error = null) }

    // The first entry is the new pin, the second one its confirmation.
    fun onPinCodeFilled(pin: String) {
        // An empty newPin marks the first step. Any path that clears newPin, by a mismatch or by a
        // fresh ChangePinState, sends the next entry back to the new-PIN step. Example: entering
        // 1234 and then 5678 clears newPin, so the following entry counts as a new PIN again.
        if (state.value.newPin.isEmpty()) onNewPinFilled(pin) else onConfirmNewPinFilled(pin)
    }

    private fun onNewPinFilled(newPin: String) = state.update { previous ->
        when {
            // This check runs before the validator and replaces the whole state instead of copying
            // it, so any earlier error or loading flag is dropped.
            newPin == currentPin -> ChangePinState(error = ChangePinError.CurrentSameAsNew)
            else -> when (val result = pinCodeValidator.validate(newPin)) {
                is Invalid -> previous.copy(error = ChangePinError.Invalid(result.reasonOrEmpty()))
                is Valid -> previous.copy(newPin = newPin, clearCode = true)
            }
        }
    }

    private fun onConfirmNewPinFilled(confirmNewPin: String) {
        // Compares against newPin as it is at call time. The request runs in viewModelScope, so it
        // is cancelled if the ViewModel is cleared.
        if (state.value.newPin == confirmNewPin) viewModelScope.launch { updatePin(currentPin, confirmNewPin) }
        else state.update { previous -> previous.copy(newPin = "", error = ChangePinError.NotMatching) }
    }

    private suspend fun updatePin(currentPin: String, newPin: String) {
        // Set before the suspending call. The Changed and WalletLocked branches only send an event
        // and leave isLoading as set here.
        state.update { previous -> previous.copy(clearCode = false, isLoading = true) }

        when (val result = changeUserPin(currentPin, newPin)) {
            ChangePinResult.Changed -> events.send(ChangePinEvent.GoToConfirmation)
            is ChangePinResult.WalletLocked -> events.send(ChangePinEvent.WalletLocked(result.until))
            ChangePinResult.Unauthorized -> {
                // Keeps newPin, clears the input and stops loading before the Unauthorized event
                // is sent.
                state.update { previous -> previous.copy(clearCode = true, isLoading = false, error = null) }
                events.send(ChangePinEvent.Unauthorized)
            }
            else -> {
                val error: Error = when (result) {
                    ChangePinResult.IncorrectCurrentPin -> ChangePinError.CurrentInvalid
                    ChangePinResult.CurrentPinSameAsNew -> ChangePinError.CurrentSameAsNew
                    ChangePinResult.GeneralError -> GeneralError.Generic
                    ChangePinResult.NoInternetConnection -> GeneralError.NoInternet
                    else -> throw NoWhenBranchMatchedException()
                }

                // A fresh state drops newPin, so after any of these errors the user starts again
                // from the new-PIN step.
                state.update { ChangePinState(error = error) }
            }
        }
    }

    override fun logEvent(event: MelrivoAnalyticsEventApi) = logAnalyticsEvent.logEvent(event)

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)

    /**
     * Dagger generates this factory so the SavedStateHandle can be supplied when the ViewModel is
     * created, while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ChangePinViewModel>
}
