/*
 * Renders three tappable rows, separated by dividers, each opening the reservation map screen for
 * one trip in a different MapType and logging an analytics event. Every tap serializes the whole
 * trip to JSON with Gson and URL-encodes it so the JSON stays one path segment. It then navigates
 * to map_view_trip_reservation with that JSON as the path argument and the MapType name as the
 * mapType query. The event carries the driver's user id from the preference provider and the trip
 * id, or an empty string when the id is null.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens.ui

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.ui.activities.commonui.IconAndTextRow
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.navigation.MapType
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driveranalytics.data.TripsHistoryEventType

/**
 * Navigation runs before the analytics call in each handler; for a trip serialized as {"id":"7"}
 * the journey row builds map_view_trip_reservation/%7B%22id%22%3A%227%22%7D?mapType=JOURNEY.
 */
@Composable
fun RideView(trips: ReservationTripsModel.Trips, navController: NavController, appPreferenceProvider: AppPreferenceProvider) {
    Column(
        modifier = Modifier.padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Journey row: opens the map in JOURNEY mode and logs ACCESS_TO_ROUTE_MAP_VIEW.
        IconAndTextRow(
            iconResId = R.drawable.visual,
            tint = newBrandPurple600,
            textColor = newBrandPurple600,
            text = stringResource(R.string.view_the_journey),
            tag = "btn_viewRoute_rideView_riderInfoDetails_activeReservationScreen",
            onClick = {
                val tripJson = Uri.encode(Gson().toJson(trips))
                navController.navigate("map_view_trip_reservation/$tripJson?mapType=${MapType.JOURNEY}")
                sendDriverAnalyticsEvent(TripsHistoryEventType.ACCESS_TO_ROUTE_MAP_VIEW.name,
                    mapOf("driverid" to appPreferenceProvider.userId, "tripid" to (trips.id ?: "")))

            }
        )
        // Insets the divider 16dp from each side and spaces the rows 10dp apart; the same divider
        // separates the second and third rows.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = backgroundColor
        )
        // Departure row: the map mode is DEPARTURE, but the logged event name is
        // ACCESS_TO_PICKUP_MAP_VIEW.
        IconAndTextRow(
            iconResId = R.drawable.depart,
            tint = newBrandPurple600,
            textColor = newBrandPurple600,
            text = stringResource(R.string.departure),
            tag = "btn_departure_rideView_riderInfoDetails_activeReservationScreen",
            onClick = {
                val tripJson = Uri.encode(Gson().toJson(trips))
                navController.navigate("map_view_trip_reservation/$tripJson?mapType=${MapType.DEPARTURE}")
                sendDriverAnalyticsEvent(TripsHistoryEventType.ACCESS_TO_PICKUP_MAP_VIEW.name,
                    mapOf("driverid" to appPreferenceProvider.userId, "tripid" to (trips.id ?: "")))

            }
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = backgroundColor
        )
        // Destination row: opens DESTINATION mode and logs ACCESS_TO_DESTINATION_MAP_VIEW.
        IconAndTextRow(
            iconResId = R.drawable.destination,
            tint = newBrandPurple600,
            textColor = newBrandPurple600,
            text = stringResource(R.string.destination),
            tag = "btn_destination_rideView_riderInfoDetails_activeReservationScreen",
            onClick = {
                val tripJson = Uri.encode(Gson().toJson(trips))
                navController.navigate("map_view_trip_reservation/$tripJson?mapType=${MapType.DESTINATION}")
                sendDriverAnalyticsEvent(TripsHistoryEventType.ACCESS_TO_DESTINATION_MAP_VIEW.name,
                    mapOf("driverid" to appPreferenceProvider.userId, "tripid" to (trips.id ?: "")))

            }
        )
    }
}

/**
 * Design-time preview only; the click handlers are not run while rendering it.
 */
@Preview(showBackground = true)
@Composable
private fun RiderViewPreview() {
    // Builds a real preference provider from the preview context so RideView gets the same
    // dependency type as at runtime.
    val appPreferenceProvider = AppPreferenceProviderImpl(appContext = LocalContext.current)
    // Positional constructor with 34 arguments: two empty lists in third and fourth place, nulls
    // elsewhere, so the id is null here.
    val trip = ReservationTripsModel.Trips(
        null, null, emptyList(), emptyList(),
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null
    )
    // A remembered controller satisfies the parameter even though the preview never navigates.
    RideView(trip, rememberNavController(), appPreferenceProvider)
}
