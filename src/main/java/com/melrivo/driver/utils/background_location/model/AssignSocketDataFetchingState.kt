/*
 * Sealed set of socket states: connect, disconnect, an error message or an assigned trip, so a
 * when over it must handle all five.
 */
package com.melrivo.driver.utils.background_location.model

import com.melrivo.driver.data.model.AssignedTripsModel

sealed class AssignSocketDataFetchingState {
    object EmptyState : AssignSocketDataFetchingState()
    object EventConnect : AssignSocketDataFetchingState()
    object EventDisconnect : AssignSocketDataFetchingState()
    data class EventSocketException(
        val errorMessage: String
    ) : AssignSocketDataFetchingState()
    /**
     * The trip may be null, so consumers must check it before use.
     */
    data class EventAssignTrip(
        val data: AssignedTripsModel?
    ) : AssignSocketDataFetchingState()
}
