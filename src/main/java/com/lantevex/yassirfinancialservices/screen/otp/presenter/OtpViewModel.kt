/*
 * Drives an OTP entry screen. On creation it requests a code, stores the returned expiration date
 * in a state flow, and starts a timer job that turns expiration status into an enabled flag and a
 * hint. Codes that are typed or pulled from an SMS go through validation. A valid code cancels the
 * timer and sends a navigation event carrying the OTP id, while other results become hint types.
 * Each new request cancels the previous timer first, so that timer's collector stops updating
 * state. Analytics logging is delegated to the injected use case.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.ExtractOtpCodeResult
import com.lantevex.yassirfinancialservices.domain.user.model.OtpExpirationStatus
import com.lantevex.yassirfinancialservices.domain.user.model.ValidateOtpResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ExtractOtpCodeFromMessageUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.StartSmsUserConsentUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpViewModel @Inject constructor(
    private val requestOtpCode: RequestOtpCodeUseCase,
    private val validateOtpCode: ValidateOtpCodeUseCase,
    private val getOtpExpirationStatus: GetOtpExpirationStatusUseCase,
    private val getOtpExpirationStatusFlow: GetOtpExpirationStatusFlowUseCase,
    private val extractOtpCodeFromMessage: ExtractOtpCodeFromMessageUseCase,
    private val startSmsUserConsent: StartSmsUserConsentUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {

    /**
     * Holds the expiration-status collector so a new request or a successful validation can cancel
     * it.
     */
    private var timerJob: Job? = null

    private val state = MutableStateFlow(OtpState())
    internal val stateFlow = state.asStateFlow()

    private val events = EventChannel<OtpEvent>()
    internal val eventFlow = events.asFlow()

    /**
     * Starting the request here sends a code as soon as the view model is created, before the
     * screen calls anything.
     */
    init {
        requestOtp()
    }

    /**
     * Handles the result of OTP filling
     */
    internal fun onOtpFilled(value: String) {
        // Disabling input and clearing the hint marks validation in progress. The null hint also
        // makes the timer filter drop Active ticks until a result arrives.
        state.update { it.copy(isEnabled = false, hintType = null) }
        viewModelScope.launch {
            val validateOtpResult = validateOtpCode(value)
            if (validateOtpResult is ValidateOtpResult.Valid) {
                timerJob?.cancel()
                events.send(OtpEvent.GoToResetPin(validateOtpResult.otpId))
            } else {
                // Any result other than Valid keeps input enabled, except LimitReached, which
                // locks input until a new code is requested.
                state.update {
                    it.copy(
                        isEnabled = validateOtpResult != ValidateOtpResult.LimitReached,
                        hintType = validateOtpResult.toHintType()
                    )
                }
            }
        }
    }

    /**
     * Clears the error hint and shows the current expiration status again.
     */
    internal fun onResetError() {
        state.update {
            // Recomputes status from the stored date, so an error cleared after the code stops
            // being Active leaves input disabled with that status shown.
            val otpExpirationStatus = getOtpExpirationStatus(it.expirationDate)
            it.copy(
                isEnabled = otpExpirationStatus is OtpExpirationStatus.Active,
                hintType = HintType.StatusInfo(otpExpirationStatus)
            )
        }
    }

    internal fun requestOtp() {
        // Cancelling first stops the old code's timer from writing its status over the state for
        // the new request.
        timerJob?.cancel()
        state.update { it.copy(isEnabled = false, hintType = null) }
        viewModelScope.launch {
            requestOtpCode()
                .onSuccess { onOtpRequested(it) }
                .onFailure { onRequestOtpFailure(it) }
        }
    }

    private fun onOtpRequested(expirationDate: ZonedDateTime) {
        state.update {
            it.copy(
                expirationDate = expirationDate,
                isEnabled = true,
                hintType = HintType.StatusInfo(getOtpExpirationStatus(expirationDate))
            )
        }

        // Drops Active ticks while the hint is null or an error. Non-Active statuses always pass,
        // so they replace even an error hint. For example, after WrongCode, Active ticks are
        // ignored until onResetError, but a non-Active status is shown at once.
        timerJob = viewModelScope.launch {
            getOtpExpirationStatusFlow(expirationDate)
                .filterNot {
                    // Keep a shown error hint, or a validation in progress, while the code is
                    // still active.
                    val hintType = state.value.hintType
                    (hintType == null || hintType.isError)
                            && it is OtpExpirationStatus.Active
                }
                .collect { status ->
                    state.update {
                        it.copy(
                            isEnabled = status is OtpExpirationStatus.Active,
                            hintType = HintType.StatusInfo(status)
                        )
                    }
                }
        }

        // SMS consent is started only after a request succeeds.
        startSmsUserConsent()
    }


    internal fun handleSmsMessage(message: String) {
        // Skips messages while validation runs or input is otherwise disabled, which prevents a
        // second validation of the same code.
        if (!state.value.isEnabled) return
        when (val result = extractOtpCodeFromMessage(message)) {
            is ExtractOtpCodeResult.Success -> onOtpFilled(result.otpCode)
            is ExtractOtpCodeResult.Failed -> Unit
        }
    }


    /**
     * Leaves isEnabled as requestOtp set it, false, so input stays disabled until another request
     * succeeds.
     */
    private fun onRequestOtpFailure(throwable: Throwable) {
        state.update {
            it.copy(
                hintType = when (throwable) {
                    is ApiException.NoInternet -> HintType.NoInternet
                    else -> HintType.GeneralError
                }
            )
        }
    }

    /**
     * Valid maps to null, though onOtpFilled only calls this for non-Valid results.
     */
    private fun ValidateOtpResult.toHintType() = when (this) {
        ValidateOtpResult.Invalid -> HintType.WrongCode
        ValidateOtpResult.LimitReached -> HintType.LimitReached
        is ValidateOtpResult.GenericError -> when (this.reason) {
            is ApiException.NoInternet ->  HintType.NoInternet
            else -> HintType.GeneralError
        }
        is ValidateOtpResult.Valid -> null
    }
}
