/*
 * Drives the peer-to-peer send screen: it loads the recipient and balance, validates the typed
 * amount and note, and creates the transaction. Screen data lives in one StateFlow that moves from
 * Loading to Idle or Error, and one-shot signals go through a separate event channel. fetchDetails
 * is the entry point: it runs the full load the first time and only refreshes the balance once
 * Idle. Input handlers act only on an Idle state and recompute the Next button and hint from the
 * balance and P2P limits. Network failures pass through one helper that either sets an Error state
 * or emits a wallet-locked event.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.RangeCheckResult
import com.lantevex.yassirfinancialservices.domain.config.model.TransactionType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetInvitationLinkUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinP2PLimitsUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.GetUserResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A 140-character note is stored, but an edit that makes it 141 characters is dropped and the
 * previous note stays.
 */
private const val MAX_NOTE_LENGTH = 140

class P2PViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getUserDetailsByPhone: GetUserDetailsByPhoneUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val createP2PTransaction: CreateP2PTransactionUseCase,
    private val createInputCurrency: CreateInputCurrencyUseCase,
    private val isCurrencyWithinLimits: IsCurrencyWithinP2PLimitsUseCase,
    private val hasSufficientFunds: HasSufficientFundsUseCase,
    private val getInvitationLink: GetInvitationLinkUseCase,
    private val isPhoneOwnedByWalletOwner: IsPhoneOwnedByWalletOwner,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {
    /**
     * The recipient's phone and name are read from the navigation arguments once, at construction.
     * The name may be null, which handleFetchError and the self-send error both handle.
     */
    private val recipientPhone: PhoneNumber = Destination.P2P.phoneArg.parse(savedStateHandle)
    private val recipientName = Destination.P2P.nameArg.parse(savedStateHandle)

    private val state = MutableStateFlow<P2PState>(P2PState.Loading)
    internal val stateFlow: StateFlow<P2PState> = state.asStateFlow()

    private val events = EventChannel<P2PEvent>()
    internal val eventFlow: Flow<P2PEvent> = events.asFlow()

    /**
     * An Idle screen keeps its amount and note and only refreshes the balance. Any other state
     * reruns the full load.
     */
    internal fun fetchDetails() {
        val currentState = state.value
        if (currentState is P2PState.Idle) {
            refreshUserBalance(currentState)
        } else {
            initState()
        }
    }

    /**
     * The checks run in order: self-send, then balance, then recipient lookup, and any failure
     * stops the chain. A failure from getOrNullErrorHandling leaves its Error state, or leaves
     * Loading if only a wallet-locked event was sent.
     */
    private fun initState(): Job = viewModelScope.launch {
        state.value = P2PState.Loading
        val recipientIsNotOwnerPhoneNumber = isPhoneOwnedByWalletOwner(recipientPhone)
            .getOrNullErrorHandling()
            ?: return@launch
        // A true result means the recipient phone belongs to the wallet owner, so loading stops on
        // the cannot-send-to-yourself error.
        if (recipientIsNotOwnerPhoneNumber) {
            state.value = P2PState.Error(
                ErrorReason.CannotSendMoneyToYourself(recipientName.orEmpty(), recipientPhone),
            )
            return@launch
        }
        val balance = getUserBalance()
            .getOrNullErrorHandling() ?: return@launch
        state.value = when (val result = getUserDetailsByPhone(recipientPhone)) {
            is GetUserResult.Success -> {
                val idleState = P2PState.Idle(
                    balance = balance,
                    recipient = result.data,
                    formattedPhone = recipientPhone.international,
                    amount = createInputCurrency("", TransactionType.P2P).getOrThrow(),
                    note = "",
                    showProgressIndicator = false,
                    isNextEnabled = false,
                    hintType = null,
                )
                // A zero balance emits the insufficient-funds event here, before the new Idle
                // state is assigned on the next line.
                checkIfUserHasNoMoney(balance)
                idleState
            }

            else -> handleFetchError(result)
        }
    }

    private fun refreshUserBalance(currentState: P2PState.Idle): Job = viewModelScope.launch {
        // Forces a fresh balance. On failure the cached balance from the captured state is kept.
        val balance = getUserBalance(forceRefresh = true).getOrNullErrorHandling() ?: currentState.balance
        // The state is re-read so that amount and note edits made while the request ran are kept.
        // If the failure helper replaced it with an Error, the cast fails and the captured Idle
        // state is used instead.
        val latestState = state.value as? P2PState.Idle ?: currentState
        val canAffordAmount = hasSufficientFunds(balance, latestState.amount.currency)
        val canSendAmount = isCurrencyWithinLimits(latestState.amount.currency)
        // Both checks must pass. For example, with a balance of 500 and an amount of 600 the funds
        // check fails, so Next stays disabled and the hint becomes InsufficientFunds.
        val isNextButtonEnabled = canAffordAmount && canSendAmount is RangeCheckResult.InLimits
        state.value = latestState.copy(
            balance = balance,
            showProgressIndicator = false,
            isNextEnabled = isNextButtonEnabled,
            hintType = if (canAffordAmount) null else HintType.InsufficientFunds,
        )
        checkIfUserHasNoMoney(balance)
    }

    /**
     * Returns null when the screen is not Idle and Unit otherwise. This includes text that
     * createInputCurrency rejects, in which case the previous amount stays unchanged.
     */
    fun onAmountChanged(value: String): Unit? {
        val currentState = state.value as? P2PState.Idle ?: return null
        val amount = createInputCurrency(value, TransactionType.P2P)
            .getOrNull() ?: return Unit
        val canAffordAmount = hasSufficientFunds(currentState.balance, amount.currency)
        val canSendAmount = isCurrencyWithinLimits(amount.currency)
        // Insufficient funds takes priority in the hint. Only an affordable amount shows the
        // below-minimum or above-maximum hint from the range check.
        state.value = currentState.copy(
            amount = amount,
            showProgressIndicator = false,
            isNextEnabled = canAffordAmount && canSendAmount is RangeCheckResult.InLimits,
            hintType = if (canAffordAmount) canSendAmount.toHintType() else HintType.InsufficientFunds,
        )
        return Unit
    }

    fun onNoteChanged(value: String): Unit? {
        val currentState = state.value as? P2PState.Idle ?: return null
        // Returns Unit whether or not the edit was accepted, and null only when not Idle.
        if (value.length <= MAX_NOTE_LENGTH) {
            state.value = currentState.copy(note = value)
        }
        return Unit
    }

    /**
     * Shows progress and keeps Next disabled for the length of the request.
     */
    fun onNextClicked() {
        val currentState = state.value as? P2PState.Idle ?: return
        state.value = currentState.copy(showProgressIndicator = true, isNextEnabled = false)
        viewModelScope.launch {
            // Uses the state captured at click time, so the amount and note sent are the ones
            // shown when Next was pressed.
            val result = createP2PTransaction(
                recipientUserId = currentState.recipient.userId,
                amount = currentState.amount.currency,
                description = currentState.note,
            )
            // Success, wallet-locked and unauthorized results emit an event and re-enable Next.
            // No-internet and generic failures stay on the form with a hint and Next re-enabled.
            when (result) {
                is ApiResult.Success -> {
                    events.send(
                        P2PEvent.GoToPinConfirm(
                            transactionId = result.value.transactionId,
                            amount = currentState.amount.currency,
                        ),
                    )
                    resetNextButtonState(currentState)
                }
                is ApiResult.WalletLocked -> {
                    events.send(P2PEvent.WalletLocked(result.until))
                    resetNextButtonState(currentState)
                }
                is ApiResult.Unauthorized -> {
                    events.send(P2PEvent.Unauthorized)
                    resetNextButtonState(currentState)
                }
                is ApiResult.NoInternet -> currentState.setHint(HintType.NoInternet)
                is ApiResult.GenericError -> currentState.setHint(HintType.GeneralError)
            }
        }
    }

    /**
     * Rebuilds the state from the state captured before the request, clearing the progress
     * indicator and enabling Next.
     */
    private fun resetNextButtonState(currentState: P2PState.Idle) {
        state.value = currentState.copy(
            showProgressIndicator = false,
            isNextEnabled = true,
        )
    }

    /**
     * The click is logged before the share event carrying the invitation link is sent.
     */
    fun onSendInvitationClick() {
        logEvent(AnalyticsEvent.CustomerSendInviteContactP2PClick)
        events.send(P2PEvent.ShareInvitationLink(getInvitationLink()))
    }

    /**
     * Only an exact zero amount triggers the event; any other balance sends nothing.
     */
    private fun checkIfUserHasNoMoney(balance: Currency) {
        if (balance.amount == 0L) {
            events.send(P2PEvent.ShowInsufficientFundsScreen)
        }
    }

    /**
     * Without a recipient name, every failure maps to Generic and no event is sent. With a name,
     * wallet-locked and unauthorized results also emit their event alongside the error.
     */
    private fun handleFetchError(result: GetUserResult): P2PState = if (recipientName == null) {
        P2PState.Error(ErrorReason.Generic)
    } else {
        P2PState.Error(
            when (result) {
                GetUserResult.NotWalletUser -> ErrorReason.NotWalletUser(
                    name = recipientName,
                    phone = recipientPhone,
                )
                GetUserResult.InternationalNumber -> ErrorReason.InternationalNumber(
                    name = recipientName,
                    phone = recipientPhone,
                )
                is GetUserResult.WalletLocked -> {
                    events.send(P2PEvent.WalletLocked(until = result.until))
                    ErrorReason.Generic
                }
                GetUserResult.Unauthorized -> {
                    events.send(P2PEvent.Unauthorized)
                    ErrorReason.Unauthorized
                }
                GetUserResult.NoInternetConnection -> ErrorReason.NoInternet
                else -> ErrorReason.Generic
            },
        )
    }

    /**
     * Maps the limits check to a hint carrying the bound that was broken, or to null when the
     * amount is in range.
     */
    private fun RangeCheckResult.toHintType(): HintType? = when (this) {
        is RangeCheckResult.Below -> HintType.BelowMinAmount(this.minAmount)
        is RangeCheckResult.Exceeds -> HintType.ExceedsMaxAmount(this.maxAmount)
        RangeCheckResult.InLimits -> null
    }

    /**
     * Unwraps an ApiResult, and every failure returns null so callers can return early.
     * Wallet-locked only emits an event and leaves the state as it is, while the other failures
     * replace the state with the matching Error.
     */
    private fun <T> ApiResult<T>.getOrNullErrorHandling(): T? = when (this) {
        is ApiResult.Success -> this.value
        is ApiResult.WalletLocked -> {
            events.send(P2PEvent.WalletLocked(until = until))
            null
        }
        is ApiResult.NoInternet -> {
            state.value = P2PState.Error(ErrorReason.NoInternet)
            null
        }
        is ApiResult.GenericError -> {
            state.value = P2PState.Error(ErrorReason.Generic)
            null
        }
        is ApiResult.Unauthorized -> {
            state.value = P2PState.Error(ErrorReason.Unauthorized)
            null
        }
    }

    // The new state is built from this Idle state, not from the current state value.
    private fun P2PState.Idle.setHint(
        hintType: HintType,
        showProgressIndicator: Boolean = false,
        isNextButtonEnabled: Boolean = true,
    ) {
        state.update {
            copy(
                showProgressIndicator = showProgressIndicator,
                isNextEnabled = isNextButtonEnabled,
                hintType = hintType,
            )
        }
    }

    /**
     * Analytics calls are passed unchanged to the logging use case.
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
     * Lets the DI graph supply the SavedStateHandle at creation time while the use cases are
     * injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<P2PViewModel>
}
