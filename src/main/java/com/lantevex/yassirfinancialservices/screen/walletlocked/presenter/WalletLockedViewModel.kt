/*
 * Backs the wallet-locked screen by reading the lock-expiry timestamp from navigation arguments
 * and counting down to it. It exposes the remaining time, the user's full name and the contact
 * button's visibility as read-only state flows. Construction starts three coroutines in
 * viewModelScope, which run independently, and logs one analytics event directly. When the
 * countdown reports time up, it emits a signal so the screen can go back to login.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.utils.event.send
import com.lantevex.yassirfinancialservices.common.utils.timer.CountTimeUntil
import com.lantevex.yassirfinancialservices.common.utils.timer.model.TimeCounterState
import com.lantevex.yassirfinancialservices.common.utils.timer.model.getValueAsString
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.support.usecase.PrepareChatConfigurationUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.Instant

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class WalletLockedViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val countTimeUntil: CountTimeUntil,
    private val prepareChatConfiguration: PrepareChatConfigurationUseCase,
    logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {

    /**
     * Parsed once at construction. A missing argument gives null, which leaves the countdown
     * unstarted and the time state Invalid. A string that is present but not ISO-8601 makes
     * Instant.parse throw, which fails construction.
     */
    private val lockedUntil: Instant? = run {
        val timestamp = Destination.WalletLocked.lockedUntilArg.parse(savedStateHandle)
        timestamp?.let { Instant.parse(it) }
    }

    private val _userNameStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    internal val userNameStateFlow: StateFlow<String?> = _userNameStateFlow.asStateFlow()

    /**
     * Starts Invalid and changes only when the countdown emits TimeLeft.
     */
    private val _formattedTimeStateFlow: MutableStateFlow<FormattedTimeState> = MutableStateFlow(FormattedTimeState.Invalid)
    internal val formattedTimeStateFlow: StateFlow<FormattedTimeState> = _formattedTimeStateFlow.asStateFlow()

    /**
     * False until the chat configuration has been prepared, so the contact button stays hidden
     * until then.
     */
    private val _contactButtonVisibleFlow = MutableStateFlow(false)
    internal val contactButtonVisibleFlow: StateFlow<Boolean> = _contactButtonVisibleFlow.asStateFlow()

    private val navigateToLoginScreenChannel: EventChannel<Unit> = EventChannel()
    internal val navigateToLoginScreenFlow: Flow<Unit> = navigateToLoginScreenChannel.asFlow()

    /**
     * Runs after the property initializers above, so lockedUntil and the flows already exist here.
     * Moving this block above them would make it read uninitialized fields.
     */
    init {
        emitTimeLeft()
        fetchUserDetails()
        logLockedEvent()
        ensureChatConfiguration()
    }

    private fun fetchUserDetails() = viewModelScope.launch {
        val result = getUserOnboardingDetails()
        // A failed result leaves the name null.
        _userNameStateFlow.value = result.getOrNull()?.userName?.fullName
    }

    private fun emitTimeLeft() = viewModelScope.launch {
        lockedUntil?.let { timestamp ->
            countTimeUntil(timestamp)
                .collectLatest {
                    // Each TimeLeft replaces the shown text. TimeUp only sends the login signal,
                    // and the time state keeps its last value.
                    when (it) {
                        is TimeCounterState.TimeLeft -> _formattedTimeStateFlow.value =
                            FormattedTimeState.Valid(it.getValueAsString())

                        TimeCounterState.TimeUp -> navigateToLoginScreenChannel.send()
                    }
                }
        }
    }

    /**
     * Supplies both the customer and the agent event; the delegated AnalyticsLogger decides which
     * one is logged.
     */
    private fun logLockedEvent() {
        logFlowDependentEvent(
            onCustomer = { AnalyticsEvent.CustomerWalletLocked },
            onAgent = { AnalyticsEvent.AgentWalletLocked }
        )
    }

    private fun ensureChatConfiguration() = viewModelScope.launch {
        prepareChatConfiguration()
        // Reached only if prepareChatConfiguration returns normally; if it throws, the button
        // stays hidden.
        _contactButtonVisibleFlow.value = true
    }

    /**
     * Lets the SavedStateHandle be passed in when the view model is created, while Dagger provides
     * the other dependencies.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<WalletLockedViewModel>
}
