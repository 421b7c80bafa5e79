/*
 * Turns a remote app status into at most one navigation: maintenance and mandatory-update statuses
 * go to their screens, while an Ok status only leads from those two screens back to Start.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.config.model.remote.AppStatus
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction
import com.lantevex.yassirfinancialservices.ui.navigation.utils.isDestination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

internal fun NavController.handleAppStatus(status: AppStatus) {
    val direction: Direction? = when (status) {
        // With an Ok status nothing happens unless the current entry is Maintenance or Update, so
        // a healthy status never interrupts other screens; an empty back stack also yields null.
        AppStatus.Ok -> currentBackStackEntry?.let { entry ->
            when {
                entry.isDestination(Destination.Maintenance) -> Destination.Start()

                entry.isDestination(Destination.Update) -> Destination.Start()

                else -> null
            }
        }

        is AppStatus.Maintenance -> Destination.Maintenance(status.message)

        is AppStatus.MandatoryUpdate -> Destination.Update()
    }

    // Null means stay on the current screen; any chosen direction is navigated with popUpAll and
    // launchSingleTop set in the builder.
    if (direction != null) {
        navigate(direction, true) {
            popUpAll()
            launchSingleTop()
        }
    }
}
