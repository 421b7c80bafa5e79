/*
 * Hosts the confirmation sheet. It logs a screen-view analytics event from the lifecycle's
 * onCreate callback and pops the back stack when Done is pressed. The screen name in the event
 * depends on whether the PIN was changed through the OTP flow. The logger chooses between a
 * customer event and an agent event.
 */
package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController

@Composable
fun ChangePinConfirmationScreen(
    isChangedFromOtpFlow: Boolean
) {
    val melrivoAnalyticsLogger = LocalAnalyticsLogger.current

    // This is a bound reference to popBackStack, so Done leaves this sheet and returns to the
    // previous destination.
    val onNavigate: () -> Unit = LocalNavController.current::popBackStack

    DisposableEffectWithLifecycle(
        onCreate = {
            val analyticsScreen = getAnalyticsScreen(isChangedFromOtpFlow)
            melrivoAnalyticsLogger.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(analyticsScreen) },
                onAgent = { AnalyticsEvent.AgentScreenView(analyticsScreen) }
            )
        }
    )

    ChangePinConfirmationContent(onDoneClick = onNavigate)
}

/**
 * Maps the flag to an analytics screen: false yields SETTINGS_NEW_PIN_SUCCESS and true yields
 * FORGOT_PIN_NEW_PIN_SUCCESS.
 */
private fun getAnalyticsScreen(
    isChangedFromOtpFlow: Boolean
): MelrivoAnalyticsScreen =
    if (isChangedFromOtpFlow) MelrivoAnalyticsScreen.FORGOT_PIN_NEW_PIN_SUCCESS
    else MelrivoAnalyticsScreen.SETTINGS_NEW_PIN_SUCCESS
