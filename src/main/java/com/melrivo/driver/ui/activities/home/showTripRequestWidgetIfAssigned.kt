/*
 * Shows the trip request widget and switches the trip state to SHOW_TRIP_WIDGET_STATE when a trip
 * is assigned.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.runtime.MutableState
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.model.AssignedTripsModel

suspend fun showTripRequestWidgetIfAssigned(
    assignedTrip: AssignedTripsModel?,
    showTripRequestWidget: MutableState<Boolean>,
    tripStatusState: MutableState<TripRequestStates>
) {
    // A null trip leaves both states untouched, so a widget that is already shown is not hidden
    // here.
    if (assignedTrip != null) {
        showTripRequestWidget.value = true
        tripStatusState.value = TripRequestStates.SHOW_TRIP_WIDGET_STATE
    }
}
