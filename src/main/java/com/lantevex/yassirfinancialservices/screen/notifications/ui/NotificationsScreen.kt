/*
 * Runs the onboarding notifications step: it logs a screen view once when created, then offers to
 * enable notifications or skip. Enable, skip and the permission result all call navigateToNext,
 * which opens the Congratulations destination. When isAtLeastTiramisu() holds, enabling asks for
 * POST_NOTIFICATIONS through an activity-result launcher; otherwise it opens the notification
 * settings directly.
 */
package com.lantevex.yassirfinancialservices.screen.notifications.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.notifications.ui.util.isAtLeastTiramisu
import com.lantevex.yassirfinancialservices.screen.notifications.ui.util.startNotificationsSettingsIntent
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

@Composable
fun NotificationsScreen() {
    val currentActivity = LocalActivity.current
    val currentExitRequest = LocalExitRequest.current
    val navController = LocalNavController.current
    val analyticsLogger = LocalAnalyticsLogger.current
    // The onCreate callback logs one screen view, and logFlowDependentEvent picks the customer or
    // the agent variant of the event.
    DisposableEffectWithLifecycle(onCreate = {
        analyticsLogger.logFlowDependentEvent(
            onCustomer = { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.ONBOARDING_NOTIFICATIONS) },
            onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.ONBOARDING_NOTIFICATIONS) }
        )
    })
    
    // The launcher is remembered across recompositions. Its callback navigates onward whether or
    // not the permission was granted.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (!isGranted) {
                // This is checked only after a denial. If it returns true, the user just moves on
                // without being sent to settings.
                val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                    currentActivity, android.Manifest.permission.POST_NOTIFICATIONS
                )
                // Permission permanently denied: the user can only enable it from the system settings
                if (!shouldShow) currentActivity.startNotificationsSettingsIntent()
            }
            navController.navigateToNext()
        }
    )
    NotificationsContent(currentExitRequest, onEnableClick = {
        if (isAtLeastTiramisu()) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // The settings screen opens and navigation happens straight away, without waiting for
            // the user to come back.
            currentActivity.startNotificationsSettingsIntent()
            navController.navigateToNext()
        }
    }, onSkipClick = { navController.navigateToNext() })
}

private fun NavController.navigateToNext() {
    // Every exit from this screen goes through here. popUpAll() is passed in the navigation
    // options block.
    navigate(direction = Destination.Congratulations(), true) { popUpAll() }
}
