/*
 * Lays out one reservation trip as a flat, full-width card 8dp below what precedes it, stacking
 * the rider's profile above the ride details and handing both the same trip and preferences.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/** The reservation's rider (name, rating, call) above its ride (route, map view, journey). */
@Composable
fun RiderInfoCard(
    trips: ReservationTripsModel.Trips,
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavController,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), elevation = 0.dp) {
        Column {
            RiderProfileView(trips = trips, appPreferenceProvider = appPreferenceProvider)
            // Only RideView receives the NavController; the Column's order puts the profile above
            // the ride.
            RideView(trips, navController, appPreferenceProvider)
        }
    }
}
