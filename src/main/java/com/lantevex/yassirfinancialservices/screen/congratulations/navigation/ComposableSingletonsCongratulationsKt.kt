/*
 * Renders the congratulations destination. It reads the analytics logger and nav controller from
 * composition locals, logs a screen-view event from a lifecycle start callback, and shows
 * CongratulationsScreen, whose wallet button leads to Home.
 */
package com.lantevex.yassirfinancialservices.screen.congratulations.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.screen.congratulations.ui.CongratulationsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

/**
 * Both arguments, the destination and the back stack entry, are ignored, so the content depends
 * only on composition locals. The screen view is logged through onStart, not on first composition.
 * It supplies a customer and an agent event builder, both for ONBOARDING_SUCCESS, and leaves the
 * choice to logFlowDependentEvent. The wallet action navigates to a new Home destination with
 * popUpAll applied in the builder.
 */
internal val lambda1: @Composable (Destination.Congratulations, NavBackStackEntry) -> Unit = {
  _, _ ->
  val analyticsLogger: AnalyticsLogger = LocalAnalyticsLogger.current
  val navController = LocalNavController.current
  DisposableEffectWithLifecycle(
    onStart = {
      analyticsLogger.logFlowDependentEvent(
        { AnalyticsEvent.CustomerScreenView(screen = MelrivoAnalyticsScreen.ONBOARDING_SUCCESS) },
        { AnalyticsEvent.AgentScreenView(screen = MelrivoAnalyticsScreen.ONBOARDING_SUCCESS) }
      )
    }
  )
  CongratulationsScreen(
    onOpenWalletClick = {
      navController.navigate(direction = Destination.Home()) { popUpAll() }
    })
}
