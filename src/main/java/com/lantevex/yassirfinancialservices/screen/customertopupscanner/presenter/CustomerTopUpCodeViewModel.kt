/*
 * Turns a top-up code, either scanned from a QR code or typed by hand, into a navigation event or
 * an on-screen error. Five private state flows hold loading, error, code text, format-validation
 * result and input method. They are combined into one screen state for the UI. Scanned links are
 * parsed into a customer ID or a transaction ID and then sent to the matching use case. Each
 * result is mapped to a one-shot event or to the error flow. A new scan is dropped while the
 * previous scan's job, including its 700 ms tail, has not completed.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.IsValidTransactionIdUseCase
import com.lantevex.yassirfinancialservices.domain.link.model.TopUpLinkId
import com.lantevex.yassirfinancialservices.domain.link.usecase.ParseTopUpLinkUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.AssignTransactionResult
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeValidationResult
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.InvalidQrCodeError
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.ProceedToTopUpEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Analytics calls such as logEvent are delegated to logAnalyticsEvent through Kotlin class
 * delegation.
 */
class CustomerTopUpCodeViewModel @Inject constructor(
    private val isValidTransactionId: IsValidTransactionIdUseCase,
    private val parseTopUpLink: ParseTopUpLinkUseCase,
    private val getCustomerInfo: GetCustomerInfoUseCase,
    private val assignTransactionUseCase: AssignTransactionUseCase,
    logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {

    /**
     * Holds the latest job started by qrCodeProcessingAction, which onCodeScanned checks to ignore
     * scans while one is in progress.
     */
    private var qrCodeProcessingJob: Job? = null
    /**
     * Holds the delayed reset of the invalid-format message, so a following scan can cancel it
     * before it overwrites the new result.
     */
    private var showInvalidQrCodeFormatJob: Job? = null

    /**
     * Set to true synchronously before processing starts and back to false 700 ms after the action
     * returns.
     */
    private val loadingStateFlow = MutableStateFlow(false)
    /**
     * Null means no error; set by the error branches and cleared only by onRetryClick.
     */
    private val errorStateFlow = MutableStateFlow<Error?>(null)
    private val codeStateFlow = MutableStateFlow("")
    private val codeFormatValidationResultStateFlow =
        MutableStateFlow(CodeValidationResult.EMPTY)
    private val codeInputMethodStateFlow =
        MutableStateFlow<CodeInputMethod>(CodeInputMethod.QrCode)

    /**
     * All five sources are state flows, so combine emits at once and again on every change;
     * argument order must match resolveScreenState's parameters.
     */
    internal val customerTopUpCodeScreenStateFlow: Flow<CustomerTopUpScreenState> = combine(
        errorStateFlow,
        loadingStateFlow,
        codeStateFlow,
        codeInputMethodStateFlow,
        codeFormatValidationResultStateFlow,
        ::resolveScreenState,
    )

    /**
     * One-shot events are sent on success, wallet lock and unauthorized results; errors go to
     * errorStateFlow instead.
     */
    private val proceedToTopUpEventChannel = EventChannel<ProceedToTopUpEvent>()
    internal val proceedToTopUpEventFlow: Flow<ProceedToTopUpEvent> = proceedToTopUpEventChannel.asFlow()

    internal fun onCodeInputMethodSelection(selectedMethod: CodeInputMethod) {
        // Reselecting the current method returns early, so the entered code is kept.
        if (codeInputMethodStateFlow.value == selectedMethod) return
        // Clears first so a code entered under one method does not carry over to the other.
        clearCode()
        codeInputMethodStateFlow.value = selectedMethod
    }

    internal fun onCodeValueChange(newValue: String) {
        codeFormatValidationResultStateFlow.value = when {
            // An empty string maps to EMPTY without calling isValidTransactionId.
            newValue.isEmpty() -> CodeValidationResult.EMPTY
            isValidTransactionId(newValue) -> CodeValidationResult.VALID
            else -> CodeValidationResult.INVALID
        }
        codeStateFlow.value = newValue
    }

    internal fun onCodeScanned(value: String) {
        // With no previous job, null == false is false and the scan proceeds; with a running job
        // the comparison is true and the scan is ignored.
        if (qrCodeProcessingJob?.isCompleted == false) return
        // Cancels a pending 2-second reset so it cannot turn this scan's result back to EMPTY.
        showInvalidQrCodeFormatJob?.cancel()
        logEvent(AnalyticsEvent.ScanQrCodeTopUp)
        when (val topUpLinkId = parseTopUpLink(value)) {
            // A null parse result means the scanned value is not a recognised top-up link.
            null -> showInvalidQrCodeFormatMessage()
            else -> {
                // Marked VALID before the network call, since the link itself parsed.
                codeFormatValidationResultStateFlow.value = CodeValidationResult.VALID
                when (topUpLinkId) {
                    is TopUpLinkId.CustomerId ->
                        handlePersonalTopUp(topUpLinkId.id.withoutWhitespaces())

                    is TopUpLinkId.TransactionId ->
                        handleTransactionalTopUp(topUpLinkId.id.withoutWhitespaces())
                }
            }
        }
    }

    /**
     * Does not go through qrCodeProcessingAction, so loading stays unchanged and further scans are
     * not blocked.
     */
    private fun showInvalidQrCodeFormatMessage() {
        logEvent(AnalyticsEvent.InvalidQrCodeTopUp)
        showInvalidQrCodeFormatJob =
            viewModelScope.launch {
                codeFormatValidationResultStateFlow.value = CodeValidationResult.INVALID
                // INVALID shows for 2 seconds, then resets to EMPTY unless a newer scan cancels
                // this job.
                delay(2_000)
                codeFormatValidationResultStateFlow.value = CodeValidationResult.EMPTY
            }
    }

    /**
     * Leaves the error and the input method untouched.
     */
    internal fun clearCode() {
        codeFormatValidationResultStateFlow.value = CodeValidationResult.EMPTY
        codeStateFlow.value = ""
    }

    internal fun onConfirmClick() {
        logEvent(AnalyticsEvent.ManualQrCodeEntryTopUp)
        // Manual entry always takes the transactional path with the typed text as is, and does not
        // check the validation result or a running job here.
        handleTransactionalTopUp(transactionId = codeStateFlow.value)
    }

    /**
     * Loads the customer for a personal top-up; a successful result carries the customer info into
     * the Personal event.
     */
    private fun handlePersonalTopUp(customerId: String) = qrCodeProcessingAction {
        when (val either = getCustomerInfo(customerId)) {
            is ApiResult.Success -> proceedToPersonalTopUp(either.value)
            is ApiResult.WalletLocked -> onWalletLocked(either.until)
            is ApiResult.Unauthorized -> proceedToTopUpEventChannel.send(
                ProceedToTopUpEvent.Unauthorized
            )

            is ApiResult.NoInternet -> onNoInternet()
            is ApiResult.GenericError -> {
                val throwable = either.throwable
                onGenericError()
            }
        }
    }

    /**
     * Resets code and error together so the screen returns to an empty input.
     */
    internal fun onRetryClick() {
        clearCode()
        errorStateFlow.value = null
    }

    /**
     * Tries to assign the transaction to this user and maps each result to an event or error.
     */
    private fun handleTransactionalTopUp(transactionId: String) = qrCodeProcessingAction {
        val assignTransactionEither = assignTransactionUseCase(transactionId)
        // Logged before the result is handled, independent of which branch then runs.
        if (assignTransactionEither.isInvalidCode()) logEvent(AnalyticsEvent.InvalidQrCodeTopUp)
        when (assignTransactionEither) {
            // Insufficient balance still navigates to the transactional top-up, the same as
            // success.
            AssignTransactionResult.Success, AssignTransactionResult.InsufficientBalance ->
                proceedToTransactionalTopUp(transactionId)

            is AssignTransactionResult.WalletLocked -> onWalletLocked(assignTransactionEither.until)
            AssignTransactionResult.NoInternetConnection -> onNoInternet()
            AssignTransactionResult.GenericError -> onGenericError()
            AssignTransactionResult.Unauthorized -> proceedToTopUpEventChannel.send(
                ProceedToTopUpEvent.Unauthorized
            )

            // Self-assignment gets its own message; unmatched results fall through to a default
            // InvalidQrCodeError.
            AssignTransactionResult.SelfAssign ->
                errorStateFlow.update {
                    InvalidQrCodeError(R.string.customer_top_up_self_assign_error_description)
                }

            else -> errorStateFlow.update { InvalidQrCodeError() }
        }
    }

    /**
     * Every network path, including manual confirm, runs through here and replaces
     * qrCodeProcessingJob.
     */
    private fun qrCodeProcessingAction(action: suspend () -> Unit) {
        // Set before launching, so loading is visible before the coroutine starts.
        loadingStateFlow.value = true
        qrCodeProcessingJob =
            viewModelScope.launch {
                action()
                // debouncing in case a user scans another qr code immediately after
                delay(700L)
                // Because of the delay, the job stays incomplete for about 700 ms after the
                // action, and onCodeScanned drops scans during that window.
                loadingStateFlow.value = false
            }
    }

    private fun proceedToPersonalTopUp(customerInfo: CustomerInfo) =
        proceedToTopUpEventChannel.send(ProceedToTopUpEvent.Personal(customerInfo))

    /**
     * The raw string is wrapped in TransactionId only when the event is built.
     */
    private fun proceedToTransactionalTopUp(transactionId: String) =
        proceedToTopUpEventChannel.send(
            ProceedToTopUpEvent.Transactional(
                TransactionId(transactionId),
            )
        )

    /**
     * A null until is passed on unchanged in the event.
     */
    private fun onWalletLocked(until: Instant?) =
        proceedToTopUpEventChannel.send(ProceedToTopUpEvent.WalletLocked(until))

    private fun onNoInternet() = errorStateFlow.update { GeneralError.NoInternet }

    private fun onGenericError() = errorStateFlow.update { GeneralError.Generic }
}
