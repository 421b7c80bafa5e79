/*
 * Holds the add-contact screen's state and turns a typed phone number into either a navigation
 * event or an on-screen error. Typing stores the number and a validity flag, and onNextClicked
 * later reads that stored number. It converts the number, rejects the user's own number, then
 * looks up the recipient. Screen state lives in one MutableStateFlow exposed read-only, while
 * one-off actions go through a separate event channel. Every outcome of onNextClicked ends with
 * the progress indicator hidden and Next enabled again, either through resetNextButtonState or
 * updateWithError.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetInvitationLinkUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ConvertNationalToPhoneNumberUseCase
import com.lantevex.yassirfinancialservices.domain.phone.usecase.IsValidNationalNumberUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.GetUserResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the add-contact flow.
 * Manages phone-number input, validation, contact lookup,
 * and emits events for navigation and sharing actions.
 *
 * @param isValidNationalNumber Validates a raw national/phone number.
 * @param convertNationalToPhoneNumber Converts a raw input to a canonical [PhoneNumber].
 * @param getUserDetailsByPhone Fetches contact information by phone number.
 * @param isPhoneOwnedByWalletOwner Checks if the number belongs to the current user.
 * @param getInvitationLink Provides the invitation share link.
 * @param logAnalyticsEvent Logs analytics events for user actions.
 */
class AddContactViewModel @Inject constructor(
    private val isValidNationalNumber: IsValidNationalNumberUseCase,
    private val convertNationalToPhoneNumber: ConvertNationalToPhoneNumberUseCase,
    private val getUserDetailsByPhone: GetUserDetailsByPhoneUseCase,
    private val isPhoneOwnedByWalletOwner: IsPhoneOwnedByWalletOwner,
    private val getInvitationLink: GetInvitationLinkUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {

    /**
     * Single source of the screen state; every change goes through update, which applies a copy of
     * the current value, so writes from different coroutines are not overwritten.
     */
    private val state = MutableStateFlow(AddContactState())
    internal val stateFlow: StateFlow<AddContactState> = state.asStateFlow()

    /**
     * Carries navigation, wallet-locked and share requests, which are kept apart from the rendered
     * state in stateFlow.
     */
    private val events = EventChannel<AddContactEvent>()
    internal val eventFlow: Flow<AddContactEvent> = events.asFlow()

    /**
     * Updates phone input and validates it as the user types.
     */
    fun onPhoneNumberChanged(number: String) {
        // Each keystroke clears any earlier error. For example, editing the number after a "not a
        // wallet user" result removes that message. Validity is recomputed inside the update
        // lambda, so it may run more than once if update retries.
        viewModelScope.launch {
            state.update {
                it.copy(
                    number = number,
                    nextEnabled = isValidNationalNumber(number),
                    error = null
                )
            }
        }
    }

    /**
     * Handles the "Next" button click: validates the converted phone number,
     * checks ownership and existing wallet status, and emits the appropriate
     * navigation or error event.
     */
    fun onNextClicked() {
        // Set synchronously before the coroutine starts, so Next is already disabled if the user
        // taps again while the lookup is pending.
        state.update {
            it.copy(
                showProgressIndicator = true,
                nextEnabled = false
            )
        }

        viewModelScope.launch {
            // Uses the number stored by onPhoneNumberChanged, not a parameter, so that method must
            // have run with the current input.
            val phoneNumberResult = convertNationalToPhoneNumber(state.value.number)
            // A failed conversion shows InvalidNumber and stops. updateWithError also hides the
            // spinner and re-enables Next.
            val phoneNumber = phoneNumberResult.getOrElse {
                state.updateWithError(AddContactError.InvalidNumber)
                return@launch
            }

            // A null result means getOrNullErrorHandling has already set the error or sent the
            // event, so the coroutine only needs to stop.
            val isPhoneOwnedByUser = isPhoneOwnedByWalletOwner(phoneNumber)
                .getOrNullErrorHandling() ?: return@launch

            // Checked before the lookup, so no user-details request is made for the owner's own
            // number.
            if (isPhoneOwnedByUser) {
                state.updateWithError(AddContactError.CannotSendMoneyToYourself)
                return@launch
            }

            // Success, WalletLocked and Unauthorized send an event and then reset the button. The
            // remaining results keep the user on this screen and show an error instead.
            when (val result = getUserDetailsByPhone(phoneNumber)) {
                is GetUserResult.Success -> {
                    events.send(AddContactEvent.GoToP2P(result.data))
                    resetNextButtonState()
                }

                is GetUserResult.WalletLocked -> {
                    events.send(AddContactEvent.WalletLocked(until = result.until))
                    resetNextButtonState()
                }

                GetUserResult.Unauthorized -> {
                    events.send(AddContactEvent.Unauthorized)
                    resetNextButtonState()
                }

                GetUserResult.NotWalletUser -> {
                    // The only lookup outcome that also records an analytics event.
                    logEvent(AnalyticsEvent.NoWalletP2P)
                    state.updateWithError(AddContactError.NotAWalletUser)
                }

                GetUserResult.InternationalNumber -> {
                    state.updateWithError(AddContactError.InternationalNumber)
                }

                GetUserResult.NoInternetConnection -> {
                    state.updateWithError(GeneralError.NoInternet)
                }

                is GetUserResult.UnknownFailure -> {
                    state.updateWithError(GeneralError.Generic)
                }
            }
        }
    }

    /**
     * Hides the spinner and re-enables Next but leaves any existing error untouched.
     */
    private fun resetNextButtonState() {
        state.update {
            it.copy(
                showProgressIndicator = false,
                nextEnabled = true
            )
        }
    }

    /**
     * Retrieves the invitation link and emits it for sharing.
     * Also logs an analytics event for “invite” click.
     */
    fun onSendInvitationClick() {
        // Runs synchronously with no state change. The click is logged before the link is fetched
        // and shared.
        logEvent(AnalyticsEvent.CustomerSendInviteP2PClick)
        val invitationLink = getInvitationLink()
        events.send(AddContactEvent.ShareInvitationLink(invitationLink))
    }

    /**
     * Sets the error and restores the button in a single update, so the UI never shows an error
     * alongside a spinner.
     */
    private fun MutableStateFlow<AddContactState>.updateWithError(error: Error) {
        update {
            it.copy(showProgressIndicator = false, nextEnabled = true, error = error)
        }
    }

    /**
     * Unwraps a success value or returns null after reporting the failure itself. Here
     * Unauthorized becomes an error in state, whereas the user lookup's Unauthorized sends an
     * event.
     */
    private fun <T : Any> ApiResult<T>.getOrNullErrorHandling(): T? {
        when (this) {
            is ApiResult.Success -> return value

            is ApiResult.Unauthorized -> {
                state.updateWithError(AuthorizationError.Unauthorized)
                return null
            }

            is ApiResult.WalletLocked -> {
                events.send(AddContactEvent.WalletLocked(until = until))
                resetNextButtonState()
                return null
            }

            is ApiResult.NoInternet -> {
                state.updateWithError(GeneralError.NoInternet)
                return null
            }

            is ApiResult.GenericError -> {
                state.updateWithError(GeneralError.Generic)
                return null
            }
        }
    }

    /**
     * Forwards directly to the injected use case.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Both builders are passed through unchanged, and the use case decides which one to invoke.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
