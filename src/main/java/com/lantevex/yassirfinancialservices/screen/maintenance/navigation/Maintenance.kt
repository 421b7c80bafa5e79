/*
 * Registers the maintenance destination in the navigation graph and shows the maintenance screen
 * with a message read from the entry's arguments.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.maintenance.ui.MaintenanceScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

internal fun NavGraphBuilder.maintenance() {
    composable(Destination.Maintenance) {
        // The message is parsed from the arguments each time this destination composes.
        MaintenanceScreen(
            message = messageArg.parse(it.arguments)
        )
    }
}
