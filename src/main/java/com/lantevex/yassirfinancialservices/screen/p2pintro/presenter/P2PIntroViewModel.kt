/*
 * Backs the P2P intro screen: when the view model is created it launches P2PIntroSeenUseCase in
 * viewModelScope, and it passes both analytics calls unchanged to LogAnalyticsEventUseCase, so the
 * screen can log through the AnalyticsLogger interface.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class P2PIntroViewModel @Inject constructor(
    private val p2pIntroSeen: P2PIntroSeenUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
) : ViewModel(), AnalyticsLogger {

    /**
     * The use case runs once per view model instance, not on each recomposition, and the launch is
     * cancelled if the scope is cleared before it finishes.
     */
    init {
        viewModelScope.launch { p2pIntroSeen() }
    }

    override fun logEvent(event: MelrivoAnalyticsEventApi) =
        logAnalyticsEvent.logEvent(event)

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi,
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}
