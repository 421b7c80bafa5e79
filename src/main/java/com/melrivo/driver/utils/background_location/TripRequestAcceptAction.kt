/*
 * Handles accepting a trip request. It switches the widget to its in-progress state, records an
 * ACCEPTED update request on the service and sends an analytics event. After a delay it closes the
 * overlay.
 */
package com.melrivo.driver.utils.background_location

import androidx.compose.runtime.MutableState

import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation
import com.melrivo.driver.utils.ONE_SECOND_DELAY
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InTripEventType

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TripRequestAcceptAction(
    private val tripStatusState: MutableState<TripRequestStates>,
    private val service : LocationService,
    private val trip: AssignedTripsModel,
    private val showTripRequestWidget: MutableState<Boolean>,
    private val tripWidgetAnimation: TripWidgetAnimation
) : () -> Unit {
    override fun invoke() {
        tripStatusState.value = TripRequestStates.SHOW_TRIP_IN_PROGRESS_STATE
        // When the trip model leaves these null, the trip id falls back to the message queue's id
        // and the driver id to the stored user id.
        val tripId = trip.id ?: service.locationSerMessageQueue.tripId
        val driverId = trip.driver?: service.appPreferenceProvider.userId
        service.updateTripRequest = UpdateTripRequest( "ACCEPTED", driverId,  tripId = tripId)
        val eventName = InTripEventType.REQUEST_ACCEPT.name
        sendDriverAnalyticsEvent(eventName, mapOf("driverid" to driverId, "tripid" to tripId))

        // The delay on the service's scope keeps the in-progress state visible for
        // ONE_SECOND_DELAY before the widget is hidden, its animation is reset and the overlay is
        // removed.
        service.coroutineScope.launch {
            delay(ONE_SECOND_DELAY)
            showTripRequestWidget.value = false
            tripWidgetAnimation.resetTripAnimationValues()
            service.removeOverLayView()
        }
    }
}
