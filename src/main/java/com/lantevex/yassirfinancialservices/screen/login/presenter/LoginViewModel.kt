/*
 * Runs the PIN login screen. On creation it loads the user's first name into a loading-state flow.
 * Submitting a PIN disables input and calls the login use case, then logs analytics, handles the
 * result and refreshes app status, in that order. Success restarts the inactivity timer and sends
 * an event, and a locked wallet sends an event with its lock time. Any other result re-enables
 * input with an error in the PIN state. The UI observes three members: the name loading state, the
 * PIN state and the event flow.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshAppStatusUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LoggingResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val getUserOnboardingDetailsUseCase: GetUserOnboardingDetailsUseCase,
    private val loginUseCase: LogInUseCase,
    private val restartInactivityTimerUseCase: RestartInactivityTimerUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
    private val refreshAppStatus: RefreshAppStatusUseCase,
    private val libScope: CoroutineScope,
) : ViewModel(),
    AnalyticsLogger {

    /**
     * Starts as Loading so the screen shows progress before the first fetch ends; on success it
     * holds only the first name.
     */
    private val _loginLoadingState: MutableStateFlow<LoadingState<String>> = MutableStateFlow(LoadingState.Loading)
    internal val loginLoadingStateFlow: StateFlow<LoadingState<String>> = _loginLoadingState.asStateFlow()

    private val pinState: MutableStateFlow<LoginPinState> = MutableStateFlow(value = LoginPinState())
    internal val pinStateFlow: StateFlow<LoginPinState> = pinState.asStateFlow()

    /**
     * Only handle sends into this, with LoginSuccess or WalletLocked; PIN errors go through
     * pinState instead.
     */
    private val events = EventChannel<LoginEvent>()
    internal val eventFlow: Flow<LoginEvent> = events.asFlow()

    init {
        fetchUserName()
    }

    /**
     * Each call launches a new coroutine, so quick repeated retries can overlap and the last one
     * to finish sets the state; fold sends every failure through toFailureState.
     */
    private fun fetchUserName() = viewModelScope.launch {
        _loginLoadingState.value = getUserOnboardingDetailsUseCase()
            .fold(
                onSuccess = { userOnboardingDetails ->
                    LoadingState.Success(userOnboardingDetails.userName.firstName)
                },
                onFailure = { throwable ->
                    throwable.toFailureState()
                },
            )
    }

    fun onRetry() {
        // Resetting to Loading first takes the screen out of a Failure state while the new fetch
        // runs.
        _loginLoadingState.value = LoadingState.Loading
        fetchUserName()
    }

    fun onPinFilled(pinCode: String) {
        // Input is disabled before the request starts so a second PIN can't be sent while one is
        // in flight; only the error branch of handle turns it back on.
        pinState.update { it.copy(inputEnabled = false) }
        viewModelScope.launch {
            val result = loginUseCase(pinCode = pinCode)
            logEvent(result)
            handle(result)
            // Runs after handle for every result, so app status is refreshed even after a failed
            // or locked login.
            refreshAppStatus()
        }
    }

    /**
     * Clears only the error; inputEnabled stays as it was until the next PIN is submitted.
     */
    fun onResetError() {
        pinState.update { it.copy(error = null) }
    }

    private fun handle(result: LoggingResult) {
        // Success is matched by equality and WalletLocked by type; every other result falls to the
        // last branch, which replaces the whole PIN state with a fresh one.
        when {
            result == LoggingResult.Success -> {
                // Runs outside the view model scope so the timer restart survives navigation away from login
                libScope.launch { restartInactivityTimerUseCase(InactivityTimeout.FOREGROUND) }
                events.send(LoginEvent.LoginSuccess)
            }

            // Input is not re-enabled here or on success, since both leave the PIN entry through
            // an event.
            result is LoggingResult.WalletLocked -> events.send(LoginEvent.WalletLocked(result.lockedUntil))

            else -> pinState.value = LoginPinState(inputEnabled = true, error = result.toError())
        }
    }

    private fun logEvent(result: LoggingResult) {
        // Only Success and WrongPin reach analytics; Success logs true and WrongPin logs false,
        // while NoInternet, Unauthorized or WalletLocked log nothing.
        if (result != LoggingResult.Success && result !is LoggingResult.WrongPin) return
        val isSuccessful = result == LoggingResult.Success
        logAnalyticsEvent.logFlowDependentEvent(
            onCustomer = { AnalyticsEvent.CustomerLogin(isSuccessful) },
            onAgent = { AnalyticsEvent.AgentLogin(isSuccessful) },
        )
    }

    /**
     * Only an ApiException.NoInternet becomes the no-internet error; any other throwable becomes
     * the generic error.
     */
    private fun Throwable.toFailureState(): LoadingState.Failure {
        return when (this) {
            is ApiException.NoInternet -> LoadingState.Failure(GeneralError.NoInternet)
            else -> LoadingState.Failure(GeneralError.Generic)
        }
    }

    /**
     * Both AnalyticsLogger methods hand straight through to the injected use case.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) = logAnalyticsEvent.logEvent(event)
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}

/**
 * Maps the results that handle does not route elsewhere. For example, WrongPin with 2 retries left
 * becomes AuthorizationError.WrongPin(2). Any unmatched result becomes Generic.
 */
private fun LoggingResult.toError(): Error {
    return when {
        this == LoggingResult.Unauthorized -> AuthorizationError.Unauthorized
        this == LoggingResult.NoInternet -> GeneralError.NoInternet
        this is LoggingResult.WrongPin -> AuthorizationError.WrongPin(this.retriesLeft)
        else -> GeneralError.Generic
    }
}
