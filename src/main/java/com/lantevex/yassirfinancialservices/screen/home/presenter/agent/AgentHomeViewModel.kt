/*
 * Drives the agent home screen. On creation it loads the user's details, and only after that
 * succeeds does it start following the default balance-visibility setting. refreshHome launches
 * two independent coroutines: one fetches a forced-refresh balance and the other fetches the
 * latest transactions. Their results feed screenState, which moves from Loading to Idle only
 * through updateBalanceView, and screenContent, which holds the name, balance, visibility and
 * transactions. Wallet locks are sent as one-off events on eventsFlow rather than stored as state.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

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
import com.lantevex.yassirfinancialservices.screen.home.ui.HomeDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements AnalyticsLogger by delegating every member to logAnalyticsEvent, so callers can log
 * analytics through the view model.
 */
@HiltViewModel
class AgentHomeViewModel @Inject constructor(
    private val getUserDetails: GetUserDetailsUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val getTransactions: GetTransactionsUseCase,
    private val getBalanceRevealedByDefaultFlow: GetBalanceRevealedByDefaultFlowUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {

    /**
     * Wallet-lock notices, and Unauthorized results from the transactions call, are sent here
     * instead of into screenState.
     */
    private val events = EventChannel<AgentHomeEvent>()
    internal val eventsFlow = events.asFlow()

    /**
     * Only updateBalanceView sets Idle, so until refreshHome produces a balance result the screen
     * stays Loading or in an error state.
     */
    private val screenState = MutableStateFlow<AgentHomeScreenState>(AgentHomeScreenState.Loading)
    internal val screenStateFlow = screenState.asStateFlow()

    /**
     * Each writer uses update with copy, so coroutines changing different fields at the same time
     * keep each other's changes.
     */
    private val screenContent = MutableStateFlow(AgentHomeContent())
    internal val screenContentFlow = screenContent.asStateFlow()


    init {
        fetchUserDetails()
    }

    /**
     * The two coroutines run independently, so balance and transactions can arrive in either
     * order.
     */
    fun refreshHome() {
        refreshUserBalance()
        updateLatestTransactions()
    }


    /**
     * A manual toggle lasts only until the default-visibility flow emits again and overwrites it.
     */
    fun toggleBalanceVisibility() {
        screenContent.update {
            it.copy(balanceRevealed = !it.balanceRevealed)
        }

    }

    /**
     * Collection lasts for the view model's lifetime and is started only from a successful details
     * load.
     */
    private fun collectDefaultBalanceVisibility() = viewModelScope.launch {
        getBalanceRevealedByDefaultFlow().collect { updateBalanceVisibility(it) }
    }


    /**
     * ApiResult variants not listed below are ignored and leave both flows unchanged.
     */
    private fun refreshUserBalance() = viewModelScope.launch {
        when (val userBalance = getUserBalance(forceRefresh = true)) {
            is ApiResult.Success -> updateBalanceView(userBalance.value)
            is ApiResult.WalletLocked -> onWalletLocked(userBalance.until)
            is ApiResult.NoInternet -> onNoInternet()
            is ApiResult.Unauthorized -> onUnauthorized()
            is ApiResult.GenericError -> {
                userBalance.throwable
                // A generic error clears the balance to null and still ends Loading through
                // updateBalanceView.
                updateBalanceView(null)
            }

            else -> {}
        }

    }

    private fun updateLatestTransactions() = viewModelScope.launch {
        // Unlike the balance and details calls, an Unauthorized result here becomes an event and
        // does not change screenState.
        when (val userTransactions = getTransactions(HomeDefaults.LatestTransactionsLimit)) {
            is ApiResult.Success -> updateTransactionsView(userTransactions.value)
            is ApiResult.WalletLocked -> onWalletLocked(userTransactions.until)
            is ApiResult.Unauthorized -> events.send(AgentHomeEvent.Unauthorized)
            is ApiResult.NoInternet -> onNoInternet()
            is ApiResult.GenericError -> {
                userTransactions.throwable
                // Null marks a failed load, which is distinct from an empty list returned on
                // success.
                updateTransactionsView(null)
            }

            else -> {}
        }
    }

    private fun fetchUserDetails() = viewModelScope.launch {
        when (val userDetails = getUserDetails()) {
            is ApiResult.Success -> {
                // launch returns at once, so the name is set without waiting for visibility
                // emissions.
                collectDefaultBalanceVisibility()
                updateUserNameView(userDetails.value.userName)
            }

            is ApiResult.WalletLocked -> onWalletLocked(userDetails.until)
            is ApiResult.NoInternet -> onNoInternet()
            is ApiResult.Unauthorized -> onUnauthorized()
            is ApiResult.GenericError -> {
                userDetails.throwable
                updateUserNameView(null)
            }

            else -> {}
        }
    }

    private fun updateBalanceView(balance: Currency?) {
        screenContent.update {
            it.copy(balance = balance)
        }
        // Any balance result, including null, moves the screen to Idle and replaces an earlier
        // NoInternet or Unauthorized state.
        screenState.update { _ -> AgentHomeScreenState.Idle }
    }

    private fun updateBalanceVisibility(isRevealed: Boolean) = screenContent.update {
        it.copy(balanceRevealed = isRevealed)
    }

    private fun updateTransactionsView(transactions: List<Transaction>?) = screenContent.update{
        it.copy(transactions = transactions)
    }

    private fun updateUserNameView(userName: UserName?)= screenContent.update{
        it.copy(name = userName)
    }

    private fun onNoInternet() {
        screenState.update { _ -> AgentHomeScreenState.NoInternet }
    }

    private fun onUnauthorized() {
        screenState.update { _ -> AgentHomeScreenState.Unauthorized }
    }

    /**
     * A null until is passed through unchanged inside the event.
     */
    private fun onWalletLocked(until: Instant?) {
        events.send(AgentHomeEvent.WalletLocked(until))
    }

}
