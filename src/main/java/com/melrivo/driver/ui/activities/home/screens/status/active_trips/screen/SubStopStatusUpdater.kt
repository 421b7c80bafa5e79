/*
 * Moves a trip into the started state when given a sub-trip stop, updating state values in the
 * shared properties holder that other code reads to redraw the trip.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.HandleActionEventsProperties

internal class SubStopStatusUpdater(private val handleActionEventsProperties: HandleActionEventsProperties) :
    (CurrentSubTripStopItem?) -> Unit {
    override fun invoke(value: CurrentSubTripStopItem?) {
        // A null stop leaves the last stop in place, yet the status and polyline flag below are
        // set either way.
        value?.let { handleActionEventsProperties.currentSubTripStopItem.value = it }
        handleActionEventsProperties.tripStatus.value = "STARTED"
        handleActionEventsProperties.showTripAcceptPolyLine.value = true
    }
}
