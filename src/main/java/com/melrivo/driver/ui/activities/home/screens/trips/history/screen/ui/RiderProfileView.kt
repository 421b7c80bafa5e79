package com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.data.model.trip.RiderProfile
import kotlinx.coroutines.CoroutineScope

/**
 * The rider of a finished trip: the review the driver gave, or the stars to rate the rider with.
 * A rating is handed to onRated with the trip.
 */
@Composable
fun RiderProfileView(
    riderProfile: RiderProfile,
    trip: Trip.Trips,
    scope: CoroutineScope,
    onRated: (trip: Trip.Trips, rating: Float) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        if (trip.driverReview != null) {
            RatedUi(trip.driverReview)
        } else {
            RatingBarUi(riderName = riderProfile.fullName ?: riderProfile.firstName.orEmpty()) { rating ->
                onRated(trip, rating)
            }
        }
    }
}
