/*
 * Fixed route strings for the active and finished trip destinations, as singleton subclasses.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.navigation

sealed class ActiveTripsItems(val route: String) {
    object ActiveTrips: ActiveTripsItems(route = "activeTrips")
    object FinishedTrip: ActiveTripsItems(route = "finishedTrip")
}
