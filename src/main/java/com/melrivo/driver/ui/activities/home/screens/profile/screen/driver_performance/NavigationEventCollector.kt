/*
 * Maps performance navigation events from a flow onto NavController calls; events other than Back
 * and ToTrips are ignored.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.navigation.NavController
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.navigations.PerformanceNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(
    private val navController: NavController
) : FlowCollector<PerformanceNavigationEvent> {

    override suspend fun emit(event: PerformanceNavigationEvent) {
        when (event) {
            PerformanceNavigationEvent.Back -> navController.navigateUp()
            PerformanceNavigationEvent.ToTrips -> {
                // Popping More inclusively first makes Trips replace it rather than stack above
                // it; if More is absent, the pop does nothing and Trips still opens.
                navController.popBackStack(route = BottomBarScreen.More.route, inclusive = true)
                navController.navigate(route = BottomBarScreen.Trips.route)
            }

            else -> {
                // Other events are ignored.
            }
        }
    }
}
