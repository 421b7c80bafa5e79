/*
 * Loads the user details for the settings screen and logs the agent out, and publishes each
 * outcome as a LoadingState on stateFlow. Both actions first set Loading, then map the use case's
 * ApiResult to Success or to a Failure that carries a GeneralError or an AuthorizationError. A
 * WalletLocked result is sent as an event on eventsFlow instead, and the state stays at Loading.
 * logoutCalled records which action ran last, so onRetry can repeat it.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Kotlin interface delegation forwards the members of AnalyticsLogger to logAnalyticsEvent.
 */
internal class SettingsViewModel @Inject constructor(
    private val getUserDetails: GetUserDetailsUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
    private val logOutAgentUseCase: LogOutAgentUseCase,
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {

    /**
     * Starts at Loading, which is also the first value fetchUserDetails sets when init calls it.
     */
    private val state = MutableStateFlow<LoadingState<SettingsState>>(LoadingState.Loading)
    internal val stateFlow: StateFlow<LoadingState<SettingsState>> = state.asStateFlow()

    /**
     * Wallet-lock notices travel here rather than through state.
     */
    private val events = EventChannel<SettingsEvent>()
    internal val eventsFlow: Flow<SettingsEvent> = events.asFlow()

    // Tells onRetry which action to repeat
    private val logoutCalled = MutableStateFlow(false)

    init {
        fetchUserDetails()
    }

    fun fetchUserDetails() {
        state.value = LoadingState.Loading
        viewModelScope.launch {
            // Cleared so that a failed fetch makes onRetry fetch again instead of logging out.
            logoutCalled.value = false
            state.value = when (val result = getUserDetails()) {
                is ApiResult.Success -> {
                    LoadingState.Success(SettingsState(userDetails = result.value))
                }

                is ApiResult.GenericError -> {
                    LoadingState.Failure(GeneralError.Generic)
                }

                is ApiResult.NoInternet -> {
                    LoadingState.Failure(GeneralError.NoInternet)
                }

                is ApiResult.Unauthorized -> {
                    LoadingState.Failure(AuthorizationError.Unauthorized)
                }

                is ApiResult.WalletLocked -> {
                    // return@launch skips the assignment to state, so after the event is sent the
                    // state stays at the Loading set above.
                    events.send(SettingsEvent.WalletLocked(until = result.until))
                    return@launch
                }
            }
        }
    }

    fun logoutAgent() {
        state.value = LoadingState.Loading
        viewModelScope.launch {
            // Marks logout as the last action, so a failure here makes onRetry call logoutAgent
            // again.
            logoutCalled.value = true
            state.value = when (val result = logOutAgentUseCase()) {
                is ApiResult.Success -> {
                    // This replaces the loaded state, so userDetails is null here and only
                    // loggedOut is set.
                    LoadingState.Success(SettingsState(loggedOut = true))
                }

                is ApiResult.GenericError -> {
                    LoadingState.Failure(GeneralError.Generic)
                }

                is ApiResult.NoInternet -> {
                    LoadingState.Failure(GeneralError.NoInternet)
                }

                is ApiResult.Unauthorized -> {
                    LoadingState.Failure(AuthorizationError.Unauthorized)
                }

                is ApiResult.WalletLocked -> {
                    // As in fetchUserDetails, the state is left at Loading.
                    events.send(SettingsEvent.WalletLocked(until = result.until))
                    return@launch
                }
            }
        }
    }

    fun onRetry() {
        // Example: if a fetch fails, the flag is false and a retry fetches again; if a logout
        // fails, the flag is true and a retry logs out again.
        if (logoutCalled.value) {
            logoutAgent()
        } else {
            fetchUserDetails()
        }
    }
}
