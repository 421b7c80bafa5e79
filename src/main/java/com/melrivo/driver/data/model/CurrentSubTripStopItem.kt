/*
 * Snapshot of the active stop within a trip's current sub-trip; only
 * isContinueNextDestinationAlreadyShown is var, so it can be changed after creation.
 */
package com.melrivo.driver.data.model

import com.melrivo.driver.data.model.trip.StopData

data class CurrentSubTripStopItem(
    val tripId: String? = null,
    val activeStopData: StopData? = null,
    val currentSubTripIndex: Int? = null,
    val isLastStopAlreadyFinished: Boolean? = null,
    var isContinueNextDestinationAlreadyShown: Boolean? = null,
    val isMultiStopRide: Boolean? = null,
    val displayStopNumber: Int? = null
)
