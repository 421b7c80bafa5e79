/*
 * Drives a top-up QR screen. generateTransaction stops any active transaction, loads the user and
 * creates a transaction, then builds a link and a QR bitmap and publishes an Idle state. After
 * that it starts two collectors: expiration updates patch the Idle state, and final transaction
 * statuses are sent as events. The state flow, event channel, currentTransaction and the two jobs
 * are shared by these paths. cancelCurrentTransaction stops both collectors before asking for a
 * remote cancellation.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.link.usecase.CreateTopUpLinkUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpirationStatus
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Because of the delegation, AnalyticsLogger calls made on this class go to logAnalyticsEvent.
 */
class TopUpQrViewModel @Inject constructor(
    private val getUserDetails: GetUserDetailsUseCase,
    private val createTransaction: CreateTransactionUseCase,
    private val createTopUpLink: CreateTopUpLinkUseCase,
    private val generateQrCode: GenerateQrCodeUseCase,
    private val getTransactionExpirationStatus: GetTransactionExpirationStatusUseCase,
    private val getTransactionExpirationStatusFlow: GetTransactionExpirationStatusFlowUseCase,
    private val getTransactionStatusFlow: GetTransactionStatusFlowUseCase,
    private val cancelTransaction: CancelTransactionUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {


    /**
     * Starts as Loading. Only onTransactionCreated sets Idle, while onSuccessErrorHandling and the
     * unauthorized-user path set Failure.
     */
    private val state: MutableStateFlow<TopUpQrState> = MutableStateFlow(value = TopUpQrState.Loading)
    internal val stateFlow: StateFlow<TopUpQrState> = state.asStateFlow()

    /**
     * Carries outcomes the screen must react to, such as confirmation, cancellation, a locked
     * wallet or an unauthorized request, separately from the rendered state.
     */
    private val transactionEvent: EventChannel<TransactionEvent> = EventChannel()
    internal val transactionEventFlow: Flow<TransactionEvent> = transactionEvent.asFlow()

    /**
     * Both jobs are kept so cancelCurrentTransaction can stop the old collectors before a new
     * transaction or a cancellation proceeds.
     */
    private var collectExpirationStatusJob: Job? = null
    private var observeTransactionStateJob: Job? = null
    /**
     * Set in observeTransaction and cleared only after a remote cancel returns. While it is null,
     * status updates are ignored.
     */
    private var currentTransaction: Transaction? = null

    fun generateTransaction(amount: Currency) {
        // Set before the coroutine launches, so the screen shows loading at once, even while an
        // earlier transaction is still being cancelled.
        state.value = TopUpQrState.Loading

        viewModelScope.launch {
            // Runs first so the previous transaction's collectors cannot overwrite the new Idle
            // state or emit events for the wrong transaction.
            cancelCurrentTransaction()

            // An unauthorized result here becomes a Failure state, but in createTransaction it
            // becomes an Unauthorized event instead.
            getUserDetails().onSuccessErrorHandling(
                onSuccess = { user -> createTransaction(user = user, amount = amount) },
                onUnauthorized = { state.value = TopUpQrState.Failure(error = AuthorizationError.Unauthorized) }
            )
        }
    }

    private suspend fun createTransaction(user: UserDetails, amount: Currency) {
        createTransaction.invoke(recipientUserId = user.userId, amount = amount).onSuccessErrorHandling(
            onSuccess = { onTransactionCreated(it) },
            onUnauthorized = { transactionEvent.send(TransactionEvent.Unauthorized) }
        )
    }

    internal fun requestTransactionCancellation() {
        logFlowDependentEvent(
            onCustomer = { AnalyticsEvent.CustomerCancelQrClick },
            onAgent = { AnalyticsEvent.AgentCancelQrClick }
        )

        viewModelScope.launch {
            // Loading is set first, then the remote cancel is awaited, and only then is
            // CancellationRequested sent.
            state.update { TopUpQrState.Loading }
            cancelCurrentTransaction()
            transactionEvent.send(TransactionEvent.CancellationRequested)
        }
    }

    /**
     * The jobs are cancelled before the remote call, so a late status for the old transaction
     * cannot reach onTransactionStatusChange.
     */
    private suspend fun cancelCurrentTransaction() {
        collectExpirationStatusJob?.cancel()
        observeTransactionStateJob?.cancel()

        // removeWhiteSpaces never returns null, so this block runs whenever currentTransaction is
        // set.
        currentTransaction?.id?.value?.removeWhiteSpaces()?.let { transactionId ->
            cancelTransaction(transactionId = transactionId)
            currentTransaction = null
        }
    }

    /**
     * The link, QR bitmap and initial expiration status are all computed before Idle is published,
     * so the screen never shows an Idle state without a QR code.
     */
    private suspend fun onTransactionCreated(transaction: Transaction) {
        val topUpLink: String = createTopUpLink(transactionId = transaction.id.value.removeWhiteSpaces())
        val qrBitmap: Bitmap = generateQrCode(contents = topUpLink)
        val expirationStatus: TransactionExpirationStatus = getTransactionExpirationStatus(expirationDate = transaction.expirationDate)
        state.value = TopUpQrState.Idle(
            transaction = transaction,
            qrCode = qrBitmap,
            status = expirationStatus
        )
        // Observation starts only after Idle is set, because onTransactionExpirationStatusChanged
        // ignores updates while the state is not Idle.
        observeTransaction(transaction = transaction)
    }

    private fun observeTransaction(transaction: Transaction) {
        currentTransaction = transaction
        observeTransactionExpirationStatus(expirationDate = transaction.expirationDate)
        // The raw id is passed here and stripped of whitespace inside observeTransactionStatus.
        observeTransactionStatus(transactionId = transaction.id.value, expirationDate = transaction.expirationDate)
    }

    private fun observeTransactionExpirationStatus(expirationDate: ZonedDateTime) {
        collectExpirationStatusJob = viewModelScope.launch {
            getTransactionExpirationStatusFlow(expirationDate = expirationDate)
                .collect(::onTransactionExpirationStatusChanged)
        }
    }

    /**
     * Updates that arrive while the state is Loading or Failure are dropped rather than queued.
     */
    private fun onTransactionExpirationStatusChanged(newStatus: TransactionExpirationStatus) {
        (state.value as? TopUpQrState.Idle)?.let { idle ->
            state.value = idle.copy(status = newStatus)
            // The expired screen view is logged once for each Expired status emitted while the
            // state is Idle, so a flow that repeats Expired logs it repeatedly.
            if (newStatus is TransactionExpirationStatus.Expired) {
                logAnalyticsEvent.logFlowDependentEvent(
                    onCustomer = {
                        AnalyticsEvent.CustomerScreenView(screen = MelrivoAnalyticsScreen.TOP_UP_QR_CODE_EXPIRED)
                    },
                    onAgent = {
                        AnalyticsEvent.AgentScreenView(screen = MelrivoAnalyticsScreen.TOP_UP_QR_CODE_EXPIRED)
                    },
                )
            }
        }
    }

    /**
     * Only successful results are forwarded, and failed polls are ignored without changing the
     * state.
     */
    private fun observeTransactionStatus(transactionId: String, expirationDate: ZonedDateTime) {
        observeTransactionStateJob = viewModelScope.launch {
            getTransactionStatusFlow(transactionId = transactionId.removeWhiteSpaces(), expirationDate = expirationDate)
                .collect { status ->
                    status.onSuccess { transactionStatus -> onTransactionStatusChange(status = transactionStatus) }
                }
        }
    }

    private fun onTransactionStatusChange(status: TransactionStatus) {
        // Guards against statuses that arrive after cancelCurrentTransaction has cleared the
        // transaction.
        val transaction = currentTransaction ?: return

        // Only final statuses produce events. Any other status is ignored.
        when (status) {
            is TransactionStatus.Confirmed -> transactionEvent.send(TransactionEvent.Confirmed(transaction = transaction))
            is TransactionStatus.Failed -> transactionEvent.send(TransactionEvent.Failed(transactionId = transaction.id.value))
            is TransactionStatus.Cancelled -> transactionEvent.send(TransactionEvent.Cancelled(transactionId = transaction.id.value))
            else -> Unit
        }
    }

    /**
     * Being inline lets the callers' lambdas call suspend functions, such as createTransaction
     * inside onSuccess. WalletLocked is sent as an event carrying its until value, NoInternet and
     * GenericError become Failure states, and Unauthorized is left to each caller.
     */
    private inline fun <T> ApiResult<out T>.onSuccessErrorHandling(onSuccess: (T) -> Unit, onUnauthorized: () -> Unit) {
        when (this) {
            is ApiResult.Success -> onSuccess(value)
            is ApiResult.WalletLocked -> transactionEvent.send(TransactionEvent.WalletLocked(until = until))
            is ApiResult.NoInternet -> state.value = TopUpQrState.Failure(error = GeneralError.NoInternet)
            is ApiResult.GenericError -> state.value = TopUpQrState.Failure(error = GeneralError.Generic)
            is ApiResult.Unauthorized -> onUnauthorized()
        }
    }

    /**
     * For example, " AB 12\n" becomes "AB12". Ids are stripped this way before they are sent to
     * the link, cancel and status use cases.
     */
    private fun String.removeWhiteSpaces(): String {
        return this.filterNot { it.isWhitespace() }
    }
}
