/*
 * Runs a customer top-up form: it loads the agent's balance, checks each typed amount against that
 * balance and the top-up limits, and then creates the transaction. Screen state lives in a
 * MutableStateFlow that starts at Loading, becomes Idle once a balance arrives, and becomes
 * Failure when the balance load fails. Navigation, wallet-lock and unauthorized signals go out
 * through an EventChannel instead. fetchAgentBalance must run first, because onAmountChanged and
 * createTransaction do nothing unless the state is Idle.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.RangeCheckResult
import com.lantevex.yassirfinancialservices.domain.config.model.TransactionType
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CreateInputCurrencyUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.HasSufficientFundsUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.IsCurrencyWithinTopUpLimitsUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.screen.customertopup.model.CustomerTopUpEvent
import com.lantevex.yassirfinancialservices.screen.customertopup.model.CustomerTopUpState
import com.lantevex.yassirfinancialservices.screen.customertopup.model.HintType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerTopUpViewModel @AssistedInject constructor(
    @Assisted
    savedStateHandle: SavedStateHandle,
    private val getUserBalance: GetUserBalanceUseCase,
    internal val createInputCurrency: CreateInputCurrencyUseCase,
    internal val isCurrencyWithinLimits: IsCurrencyWithinTopUpLimitsUseCase,
    internal val hasSufficientFunds: HasSufficientFundsUseCase,
    private val createCustomerTransaction: CreateCustomerTransactionUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger {

    /**
     * Parsed once from the navigation arguments; only its customerId is read, when the transaction
     * is created.
     */
    private val customerInfo = Destination.CustomerTopUp.customerInfoNavArg.parse(savedStateHandle)

    internal val state = MutableStateFlow<CustomerTopUpState>(CustomerTopUpState.Loading)
    internal val stateFlow = state.asStateFlow()

    private val events = EventChannel<CustomerTopUpEvent>()
    internal val eventFlow = events.asFlow()

    /**
     * From Idle it reloads the balance but keeps the typed amount. From any other state (Loading
     * or Failure) it rebuilds the form from scratch with an empty amount.
     */
    internal fun fetchAgentBalance() {
        val currentState = state.value

        if (currentState is CustomerTopUpState.Idle)
            refreshStateWithUpdatedBalance(currentState)
        else
            initState()
    }

    /**
     * Keeps the amount the user already entered and re-validates it against the new balance. The
     * state is not set to Loading, so the form stays visible while the balance reloads. Validity
     * is computed against the amount held when the balance arrives.
     */
    private fun refreshStateWithUpdatedBalance(currentState: CustomerTopUpState.Idle) =
        viewModelScope.launch {
            getUserBalance(forceRefresh = true).onSuccessErrorHandling { balance ->
                val latestState = state.value as? CustomerTopUpState.Idle
                    ?: return@onSuccessErrorHandling
                // The checks use latestState, read after the fetch returns, so an amount typed
                // during the fetch is the one validated. If the state left Idle in the meantime,
                // for example because createTransaction set Loading, the fetched balance is
                // dropped.
                val hasSufficientFunds = hasSufficientFunds(balance, latestState.amount.currency)
                val currencyRangeCheck =
                    isCurrencyWithinLimits(latestState.amount.currency)

                // Next is enabled only when funds suffice and the amount is InLimits. Insufficient
                // funds outranks the range hint: with a balance of 100 and an amount of 150 above
                // the maximum, the hint is InsufficientFunds, not ExceedsMaxAmount.
                state.value = latestState.copy(
                    balance = balance,
                    isNextEnabled = hasSufficientFunds &&
                            currencyRangeCheck is RangeCheckResult.InLimits,
                    hintType = if (hasSufficientFunds)
                        currencyRangeCheck.toHintType()
                    else
                        HintType.InsufficientFunds
                )
            }
        }

    private fun initState() {
        state.value = CustomerTopUpState.Loading

        viewModelScope.launch {
            // The empty amount is built inside the success callback, and getOrThrow rethrows if
            // building it fails.
            getUserBalance(forceRefresh = true).onSuccessErrorHandling { balance ->
                val amount = createInputCurrency("", TransactionType.TopUp).getOrThrow()

                // A fresh form has Next disabled and no hint until the user types.
                state.value = CustomerTopUpState.Idle(
                    balance = balance,
                    amount = amount,
                    isNextEnabled = false,
                    hintType = null
                )
            }
        }
    }

    /**
     * The Idle snapshot is captured before switching to Loading, so error branches can restore the
     * form with the entered amount. The early return makes repeated taps while Loading do nothing.
     */
    internal fun createTransaction() {
        val currentState = (state.value as? CustomerTopUpState.Idle) ?: return
        state.value = CustomerTopUpState.Loading

        viewModelScope.launch {
            val result =
                createCustomerTransaction(customerInfo.customerId.value, currentState.amount.currency)

            // On success the state is left at Loading and navigation is driven by the event alone.
            if (result is ApiResult.Success) {
                val transaction = result.value
                // Every whitespace character is stripped from the id, for example "AB 12 3"
                // becomes "AB123".
                events.send(
                    CustomerTopUpEvent.GoToConfirmAmountScreen(
                        transactionId = transaction.id.value.removeWhiteSpaces(),
                        amount = transaction.amount,
                        amountWithFee = transaction.amountWithFee
                    )
                )
            }

            // WalletLocked and Unauthorized only send events and leave the state at Loading.
            if (result is ApiResult.WalletLocked)
                events.send(CustomerTopUpEvent.WalletLocked(until = result.until))

            // NoInternet and GenericError bring back the captured form with a hint instead of
            // showing a Failure screen.
            if (result is ApiResult.NoInternet)
                state.value = currentState.copy(hintType = HintType.NoInternetConnection)

            if (result is ApiResult.Unauthorized)
                events.send(CustomerTopUpEvent.Unauthorized)

            if (result is ApiResult.GenericError) {
                state.value = currentState.copy(hintType = HintType.GeneralError)
            }
        }
    }

    /**
     * Returns null when the state is not Idle and Unit otherwise. If createInputCurrency fails for
     * the input, nothing changes and the previous amount stays. Validation here uses the balance
     * already held, with no refetch.
     */
    internal fun onAmountChanged(value: String): Unit? {
        val currentState = state.value as? CustomerTopUpState.Idle
        return currentState?.let<CustomerTopUpState.Idle, Unit> { state ->
            createInputCurrency(value, TransactionType.TopUp).onSuccess { currency ->
                val hasSufficientFunds = hasSufficientFunds(state.balance, currency.currency)
                val currencyRangeCheck =
                    isCurrencyWithinLimits(currency.currency)

                // Inside the lambda, state is the Idle snapshot, so this.state is needed to reach
                // the flow.
                this.state.value = state.copy(
                    amount = currency,
                    isNextEnabled = hasSufficientFunds &&
                            currencyRangeCheck is RangeCheckResult.InLimits,
                    hintType = if (hasSufficientFunds)
                        currencyRangeCheck.toHintType()
                    else
                        HintType.InsufficientFunds
                )
            }
        }
    }

    /**
     * Maps balance-loading results: success runs the callback, while NoInternet, GenericError and
     * Unauthorized replace the whole screen with a Failure state. WalletLocked only sends an event
     * and keeps the current state, so during initState the screen stays at Loading.
     */
    private fun <T> ApiResult<T>.onSuccessErrorHandling(onSuccess: (T) -> Unit) = when (this) {
        is ApiResult.Success -> onSuccess(value)
        is ApiResult.NoInternet -> state.update {
            CustomerTopUpState.Failure(GeneralError.NoInternet)
        }

        is ApiResult.GenericError -> state.update {
            CustomerTopUpState.Failure(GeneralError.Generic)
        }

        is ApiResult.WalletLocked -> events.send(
            CustomerTopUpEvent.WalletLocked(until = this.until)
        )

        is ApiResult.Unauthorized -> state.update {
            CustomerTopUpState.Failure(AuthorizationError.Unauthorized)
        }
    }

    /**
     * Removes whitespace anywhere in the string, not just at its ends.
     */
    private fun String.removeWhiteSpaces(): String =
        filterNot { it.isWhitespace() }

    /**
     * Turns a limit violation into a hint that carries the bound that was broken; InLimits gives
     * null, meaning no hint.
     */
    private fun RangeCheckResult.toHintType() = when (this) {
        is RangeCheckResult.Below -> HintType.BelowMinAmount(minAmount)
        is RangeCheckResult.Exceeds -> HintType.ExceedsMaxAmount(maxAmount)
        RangeCheckResult.InLimits -> null
    }

    /**
     * Analytics calls are forwarded unchanged to the use case.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }

    /**
     * The SavedStateHandle is supplied when the ViewModel is created; the other constructor
     * dependencies come from injection.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CustomerTopUpViewModel>
}
