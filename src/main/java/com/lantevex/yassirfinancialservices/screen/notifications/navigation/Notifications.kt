/*
 * Adds the notifications destination to a navigation graph so that, when Destination.Notifications
 * is reached, NotificationsScreen is shown through the project's composable helper.
 */
package com.lantevex.yassirfinancialservices.screen.notifications.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.notifications.ui.NotificationsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.notifications() {
    composable(Destination.Notifications) {
        NotificationsScreen()
    }
}
