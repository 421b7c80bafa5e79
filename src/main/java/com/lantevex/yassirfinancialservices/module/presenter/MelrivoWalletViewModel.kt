/*
 * Keeps a wallet screen's state and one-time events in a ViewModel. From construction it collects
 * three flows in viewModelScope. Inactivity signals trigger a logout and a login-screen event, app
 * status values are forwarded as events, and market config updates are copied into state. The
 * internal methods restart or cancel the inactivity timer, or set the locale, on the caller's
 * request.
 */
package com.lantevex.yassirfinancialservices.module.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import com.lantevex.yassirfinancialservices.domain.user.usecase.CancelInactivityTimerUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserInactivityFlowUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MelrivoWalletViewModel @Inject constructor(
    observeMarketConfig: ObserveMarketConfigUseCase,
    private val restartInactivityTimerUseCase: RestartInactivityTimerUseCase,
    private val cancelInactivityTimerUseCase: CancelInactivityTimerUseCase,
    private val userInactivityFlowUseCase: UserInactivityFlowUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val getAppStatusFlowUseCase: GetAppStatusFlowUseCase,
) : ViewModel() {

    /**
     * Navigation and app-status events go through this channel, while lasting screen data lives in
     * state below.
     */
    private val events = EventChannel<MelrivoWalletEvent>()
    internal val eventFlow: Flow<MelrivoWalletEvent> = events.asFlow()

    /**
     * Starts from a default MelrivoWalletState and is changed only by onMarketConfigUpdate.
     */
    private val state = MutableStateFlow(MelrivoWalletState())
    val stateFlow: StateFlow<MelrivoWalletState> = state.asStateFlow()

    /**
     * All three collections run side by side in viewModelScope and stop when that scope is
     * cancelled, so their launch order does not make one wait on another.
     */
    init {
        startObservingUserInactivity()
        startObservingAppStatus()

        observeMarketConfig().onEach {
            onMarketConfigUpdate(it)
        }.launchIn(viewModelScope)
    }

    private fun startObservingUserInactivity() {
        // Every emission logs out again; logOutUseCase is invoked before the event is sent, so the
        // login screen follows the logout request.
        userInactivityFlowUseCase().onEach {
            // user is inactive, we need to log out the user
            logOutUseCase()
            events.send(MelrivoWalletEvent.GoToLoginScreen)
        }.launchIn(viewModelScope)
    }

    private fun startObservingAppStatus() {
        // Each status is passed on unchanged for the screen to handle.
        getAppStatusFlowUseCase()
            .onEach { status -> events.send(MelrivoWalletEvent.HandleAppStatus(status)) }
            .launchIn(viewModelScope)
    }

    /**
     * Launching here lets non-coroutine callers trigger the timer; the call is dropped if the
     * scope is already cancelled.
     */
    internal fun restartInactivityTimer(timeout: InactivityTimeout) {
        viewModelScope.launch { restartInactivityTimerUseCase(timeout) }
    }

    internal fun cancelInactivityTimer() {
        viewModelScope.launch { cancelInactivityTimerUseCase() }
    }

    /**
     * Runs directly on the caller's thread, with no coroutine.
     */
    internal fun setLocale(locale: Locale) {
        setLocaleUseCase(locale)
    }

    private fun onMarketConfigUpdate(config: MarketConfig) {
        // update swaps in a copy, keeping every other state field as it was.
        state.update { it.copy(marketConfig = config) }
    }
}
