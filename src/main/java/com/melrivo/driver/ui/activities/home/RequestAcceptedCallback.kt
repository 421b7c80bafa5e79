/*
 * Runs when a trip request is accepted. It moves the UI to the in-progress state and gives the
 * status view model an ACCEPTED update for this driver and trip. It then sends a REQUEST_ACCEPT
 * analytics event keyed by the same two ids.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.runtime.MutableState
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InTripEventType

class RequestAcceptedCallback(
    private val tripStatusState: MutableState<TripRequestStates>,
    private val activity: HomeActivity,
    private val driverId: String,
    private val tripId: String
) : () -> Unit {
    override fun invoke() {
        tripStatusState.value = TripRequestStates.SHOW_TRIP_IN_PROGRESS_STATE
        activity.statusViewModel.setUpdateTripRequest(
            UpdateTripRequest(
                status = "ACCEPTED",
                driver = driverId,
                tripId = tripId
            )
        )
        sendDriverAnalyticsEvent(
            InTripEventType.REQUEST_ACCEPT.name,
            mapOf("driverid" to driverId, "tripid" to tripId)
        )
    }
}
