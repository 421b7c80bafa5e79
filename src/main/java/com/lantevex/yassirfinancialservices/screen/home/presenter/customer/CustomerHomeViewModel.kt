/*
 * Runs a customer home screen. On creation it loads the user's details, and only after that
 * succeeds does it start following the default balance-visibility setting. refreshHome reloads the
 * balance and the latest transactions in two separately launched coroutines, so their results can
 * arrive in either order. Results go into two state flows: screenState holds the screen mode and
 * screenContent holds the displayed data. Navigation and wallet-lock notices are sent once each
 * through an event channel.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceRevealedByDefaultFlowUseCase
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase
import com.lantevex.yassirfinancialservices.screen.home.ui.HomeDefaults
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * AnalyticsLogger calls are forwarded to logAnalyticsEvent by delegation, so the view model can
 * log without wrapper methods.
 */
class CustomerHomeViewModel @Inject constructor(
    private val getUserDetails: GetUserDetailsUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val getTransactions: GetTransactionsUseCase,
    private val getBalanceRevealedByDefaultFlow: GetBalanceRevealedByDefaultFlowUseCase,
    private val isFirstP2PEntryForUser: IsFirstP2PEntryForUserUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(),
    AnalyticsLogger by logAnalyticsEvent{

    /**
     * Carries navigation and wallet-lock notices, which are kept apart from the state flows.
     */
    private val events = EventChannel<CustomerHomeEvent>()
    internal val eventsFlow = events.asFlow()

    /**
     * Starts in Loading. Only a balance result (success or generic error) moves it to Idle, so a
     * finished transaction or user-details load alone leaves the screen loading.
     */
    private val screenState = MutableStateFlow<CustomerHomeScreenState>(CustomerHomeScreenState.Loading)
    internal val screenStateFlow = screenState.asStateFlow()

    private val screenContent = MutableStateFlow(
        CustomerHomeContent()
    )
    internal val screenContentFlow = screenContent.asStateFlow()

    init {
        // Balance and transactions are not fetched here; the screen must call refreshHome to load
        // them.
        fetchUserDetails()
    }

    fun refreshHome() {
        refreshUserBalance()
        updateLatestTransactions()
    }

    fun toggleBalanceVisibility() {
        // This local flip is overwritten by the next emission of the default-visibility flow.
        screenContent.update { it.copy(balanceRevealed = !it.balanceRevealed) }
    }

    private fun collectDefaultBalanceVisibility() = viewModelScope.launch {
        // collect suspends while the flow keeps emitting, so this coroutine lasts until
        // viewModelScope is cancelled.
        getBalanceRevealedByDefaultFlow().collect { updateBalanceVisibility(it) }
    }

    private fun refreshUserBalance() = viewModelScope.launch {
        getUserBalance(forceRefresh = true).apply {
            if (this is ApiResult.Success) updateBalanceView(value)
            if (this is ApiResult.WalletLocked) onWalletLocked(until)
            if (this is ApiResult.NoInternet) onNoInternet()
            if (this is ApiResult.Unauthorized) onUnauthorized()
            // A generic error clears the shown balance to null but still moves the screen to Idle.
            if (this is ApiResult.GenericError) updateBalanceView(null)
        }
    }

    private fun updateLatestTransactions() = viewModelScope.launch {
        getTransactions(limit = HomeDefaults.LatestTransactionsLimit).apply {
            if (this is ApiResult.Success) updateTransactionsView(value)
            if (this is ApiResult.WalletLocked) onWalletLocked(until)
            if (this is ApiResult.NoInternet) onNoInternet()
            // Unlike the balance and details paths, an unauthorized result here sends an event and
            // leaves screenState unchanged.
            if (this is ApiResult.Unauthorized) events.send(CustomerHomeEvent.Unauthorized)
            if (this is ApiResult.GenericError) updateTransactionsView(null)
        }
    }

    private fun fetchUserDetails() = viewModelScope.launch {
        getUserDetails().apply {
            if (this is ApiResult.Success) {
                // Visibility tracking starts only after the details load succeeds, so failed
                // details leave balanceRevealed at its initial value. Only one collector starts,
                // because fetchUserDetails runs only from init.
                collectDefaultBalanceVisibility()
                updateUserNameView(value.userName)
            }
            if (this is ApiResult.WalletLocked) onWalletLocked(until)
            if (this is ApiResult.NoInternet) onNoInternet()
            if (this is ApiResult.Unauthorized) onUnauthorized()
            if (this is ApiResult.GenericError) updateUserNameView(null)
        }
    }

    private fun updateBalanceView(balance: Currency?) {
        screenContent.update { it.copy(balance = balance) }
        screenState.update { CustomerHomeScreenState.Idle }
    }

    private fun updateBalanceVisibility(isRevealed: Boolean) {
        screenContent.update { it.copy(balanceRevealed = isRevealed) }
    }

    private fun updateTransactionsView(transactions: List<Transaction>?) {
        screenContent.update { it.copy(transactions = transactions) }
    }

    private fun updateUserNameView(userName: UserName?) {
        screenContent.update { it.copy(name = userName) }
    }

    private fun onNoInternet() {
        screenState.update { CustomerHomeScreenState.NoInternet }
    }

    private fun onWalletLocked(until: Instant?) {
        events.send(CustomerHomeEvent.WalletLocked(until))
    }

    private fun onUnauthorized() {
        screenState.update { CustomerHomeScreenState.Unauthorized }
    }

    internal fun onTransferClick() {
        navigateToP2P()
    }

    private fun navigateToP2P() = viewModelScope.launch {
        // A null balance (not loaded yet, or a generic error) is also not 0L, so it goes straight
        // to transfer. Only an exactly zero balance checks first entry: for example, amount 0 with
        // first entry true sends GoToP2PIntro.
        if (screenContentFlow.value.balance?.amount != 0L) {
            events.send(CustomerHomeEvent.GoToTransferMoney)
            return@launch
        }

        isFirstP2PEntryForUser().apply {
            // If the first-entry lookup fails, the value falls back to false and the user is sent
            // to transfer money.
            val showP2PIntro = getOrDefault(false)
            if (showP2PIntro) events.send(CustomerHomeEvent.GoToP2PIntro)
            else events.send(CustomerHomeEvent.GoToTransferMoney)
        }
    }
}
