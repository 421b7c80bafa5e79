/*
 * Turns a carousel page index into a screen-view analytics event and passes it to the logging use
 * case. The flow type is read again on every call, so the event kind follows the flow type at
 * logging time. Both branches share the same index-to-screen mapping.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter

import androidx.lifecycle.ViewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import javax.inject.Inject

class OnboardingCarouselViewModel @Inject constructor(
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
    private val getFlowType: GetFlowTypeUseCase,
) : ViewModel() {

    /**
     * Logs a screen view for the onboarding carousel slide at [pageIndex],
     * as a customer or agent event depending on the current flow type.
     */
    internal fun logAnalyticsScreenEvent(pageIndex: Int) {
        logAnalyticsEvent(
            if (getFlowType() == FlowType.Customer) {
                AnalyticsEvent.CustomerScreenView(pageIndex.toMelrivoAnalyticsScreen())
            } else {
                AnalyticsEvent.AgentScreenView(pageIndex.toMelrivoAnalyticsScreen())
            },
        )
    }

    /**
     * Indexes 0 and 1 map to the first two slides. Every other value, including negatives and
     * anything past 2, maps to slide 3; for example, 5 gives ONBOARDING_SLIDE_3.
     */
    private fun Int.toMelrivoAnalyticsScreen(): MelrivoAnalyticsScreen = when (this) {
        0 -> MelrivoAnalyticsScreen.ONBOARDING_SLIDE_1
        1 -> MelrivoAnalyticsScreen.ONBOARDING_SLIDE_2
        else -> MelrivoAnalyticsScreen.ONBOARDING_SLIDE_3
    }
}
