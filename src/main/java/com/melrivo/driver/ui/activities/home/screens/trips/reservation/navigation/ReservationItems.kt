/*
 * Closed set of singleton destinations, each holding a fixed route string, so a when over them can
 * be exhaustive without an else branch.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.navigation

sealed class ReservationItems(val route: String) {
    object ListView: ReservationItems("listview")
    object MapView: ReservationItems("mapview")
    object PlanTrips: ReservationItems("plantrips")
    object MultiPassenger: ReservationItems("multipassenger")
}
