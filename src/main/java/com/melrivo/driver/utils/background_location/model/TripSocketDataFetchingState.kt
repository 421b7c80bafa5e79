/*
 * Sealed trip socket states, matching the assign socket states except that the status event's trip
 * is non-null.
 */
package com.melrivo.driver.utils.background_location.model

import com.melrivo.driver.data.model.AssignedTripsModel

sealed class TripSocketDataFetchingState {
    object EmptyState : TripSocketDataFetchingState()
    object EventConnect : TripSocketDataFetchingState()
    object EventDisconnect : TripSocketDataFetchingState()
    /**
     * Carries only the error text, not the exception itself.
     */
    data class EventSocketException(
        val errorMessage: String
    ) : TripSocketDataFetchingState()

    data class EventTripStatus(
        val data: AssignedTripsModel
    ) : TripSocketDataFetchingState()
}
