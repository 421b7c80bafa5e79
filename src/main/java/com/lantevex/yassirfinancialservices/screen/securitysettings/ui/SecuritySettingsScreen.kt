/*
 * Binds SecuritySettingsViewModel to SecuritySettingsContent and the navigation controller. It
 * collects the view model's state flow with lifecycle awareness and logs a screen view from the
 * lifecycle creation callback. It routes taps three ways: the toggle to the view model, back to
 * popping the back stack, and change PIN to an analytics event followed by navigation to PIN
 * validation.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

@Composable
fun SecuritySettingsScreen(
    viewModel: SecuritySettingsViewModel
) {
    val navController = LocalNavController.current
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below its active state.
    // Updates emitted then are not shown until it resumes.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Logging sits in onCreate rather than the composable body, which reruns on each
    // recomposition. Both builders name the same screen, so only the event type differs between
    // customer and agent.
    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer = {
                    AnalyticsEvent.CustomerScreenView(
                        screen = MelrivoAnalyticsScreen.SETTINGS_SECURITY_AND_PRIVACY
                    )
                },
                onAgent = {
                    AnalyticsEvent.AgentScreenView(
                        screen = MelrivoAnalyticsScreen.SETTINGS_SECURITY_AND_PRIVACY
                    )
                }
            )
        }
    )

    // The change-PIN event is logged before navigating. A fresh ValidatePin destination with
    // default arguments is built on each tap.
    SecuritySettingsContent(
        state = state,
        onBalanceVisibilityToggle = viewModel::toggleBalanceVisibility,
        onBackClick = navController::popBackStack,
        onChangePinClick = {
            viewModel.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerChangePinClick },
                onAgent = { AnalyticsEvent.AgentChangePinClick }
            )
            navController.navigate(direction = Destination.ValidatePin())
        }
    )
}
