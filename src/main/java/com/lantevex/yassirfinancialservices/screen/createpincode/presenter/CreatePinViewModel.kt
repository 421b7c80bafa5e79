/*
 * Runs a two-step PIN entry screen. The first entry is checked by the validator, and the second
 * entry must match it. A match then either creates a wallet or resets the PIN, depending on
 * whether an OTP id came in through the navigation arguments. State goes out through a StateFlow
 * that the screen reads and passes back into validate. One-off signals for navigation and the
 * analytics screen go through an event channel. Validation errors, mismatches and use-case errors
 * all become a Failure state, and resetState returns to Idle so entry starts over.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.validation.base.Invalid
import com.lantevex.yassirfinancialservices.common.validation.base.reasonOrEmpty
import com.lantevex.yassirfinancialservices.common.validation.pin.PinCodeValidator
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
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

class CreatePinViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val pinCodeValidator: PinCodeValidator,
    private val createUserWallet: CreateWalletUseCase,
    private val resetPin: ResetPinUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {
    /**
     * Read once, when the view model is built, from the saved navigation state; null means the
     * wallet-creation path.
     */
    private val otpId: String? =
        Destination.CreatePinCode.otpIdArg.parse(savedStateHandle)?.value

    private val _state = MutableStateFlow<CreatePinState>(CreatePinState.Idle)
    internal val stateFlow: StateFlow<CreatePinState> = _state.asStateFlow()

    private val _event = EventChannel<CreatePinEvent>()
    internal val eventFlow: Flow<CreatePinEvent> = _event.asFlow()

    /**
     * The step depends on the state passed in. Only ValidPinCode treats the input as a
     * confirmation; Idle, Failure and PinCodeConfirmed all restart at first-entry validation.
     * Example: "1234" gives ValidPinCode("1234"); then "1234" confirms, while "1243" gives
     * NotMatching.
     */
    internal fun validate(currentState: CreatePinState, pinCode: String) {
        when (currentState) {
            is CreatePinState.ValidPinCode -> {
                validateConfirmedPinCode(currentState.pin, pinCode)
            }
            else -> {
                validatePinCode(pinCode)
            }
        }
    }

    internal fun resetState() {
        viewModelScope.launch {
            _state.value = CreatePinState.Idle
        }
    }

    /**
     * The suspending send of the analytics-screen event runs before ValidPinCode is assigned, so
     * the screen gets the event before the state changes. The stored PIN is the validator's
     * returned value, not the raw input.
     */
    private fun validatePinCode(pinCode: String) = viewModelScope.launch {
        _state.value = when (val pinCodeResult = pinCodeValidator.validate(pinCode)) {
            is Invalid -> CreatePinState.Failure(CreatePinError.Invalid(pinCodeResult.reasonOrEmpty()))
            else -> {
                _event.send(CreatePinEvent.LogConfirmPinAnalyticsScreen)
                CreatePinState.ValidPinCode(pinCodeResult.value)
            }
        }
    }

    /**
     * PinCodeConfirmed is set right away, before the suspending use case runs. On a mismatch,
     * Failure replaces ValidPinCode, so the first PIN is dropped and the next input is checked as
     * a new first entry.
     */
    private fun validateConfirmedPinCode(createdPinCode: String, confirmedPinCode: String) {
        if (createdPinCode == confirmedPinCode) {
            _state.update { CreatePinState.PinCodeConfirmed(confirmedPinCode) }
            viewModelScope.launch {
                invokeFlowDependentAction(confirmedPinCode)
            }
        } else {
            _state.update { CreatePinState.Failure(CreatePinError.NotMatching) }
        }
    }

    // Without an OTP id a new wallet is created; with one the existing PIN is reset.
    private suspend fun invokeFlowDependentAction(pin: String) = when (otpId) {
        null -> createWallet(pin)
        else -> resetPin(pin)
    }

    /**
     * The logging use case picks the customer or agent registration event.
     */
    private fun logAnalyticsEvent() = logFlowDependentEvent(
        onCustomer = {
            AnalyticsEvent.CustomerRegistrationSuccess
        },
        onAgent = {
            AnalyticsEvent.AgentRegistrationSuccess
        },
    )

    /**
     * On success the state stays PinCodeConfirmed. Analytics are logged first, and then only the
     * GoToHome event moves the screen on.
     */
    private suspend fun createWallet(pin: String) {
        when (createUserWallet(pin)) {
            CreateWalletResult.GeneralError -> {
                _state.update { CreatePinState.Failure(GeneralError.Generic) }
            }
            CreateWalletResult.WalletCreated -> {
                logAnalyticsEvent()
                _event.send(CreatePinEvent.GoToHome)
            }
            CreateWalletResult.NoInternet -> _state.update { CreatePinState.Failure(GeneralError.NoInternet) }
        }
    }

    private suspend fun resetPin(pin: String) {
        // Returns with no state change if there is no OTP id; the dispatch above calls this only
        // when an id exists.
        otpId ?: return
        when (resetPin.invoke(OtpId(otpId), pin)) {
            ResetPinResult.GeneralError -> _state.update { CreatePinState.Failure(GeneralError.Generic) }
            ResetPinResult.Unauthorized -> _state.update { CreatePinState.Failure(AuthorizationError.Unauthorized) }
            // Success leaves the state at PinCodeConfirmed and only signals navigation to the
            // PIN-changed screen.
            ResetPinResult.Success -> _event.send(CreatePinEvent.GoToPinChanged)
            ResetPinResult.NoInternet -> _state.update { CreatePinState.Failure(GeneralError.NoInternet) }
            // The backend rejected the new PIN because it equals the current one, which is shown
            // as its own error.
            ResetPinResult.PinSameAsCurrent -> _state.update { CreatePinState.Failure(CreatePinError.SameAsCurrent) }
        }
    }

    /**
     * Passes the event straight to the analytics use case; AnalyticsLogger is satisfied through
     * this delegation.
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

    /**
     * The assisted factory lets the SavedStateHandle be supplied when the view model is created,
     * while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CreatePinViewModel>
}
