/*
 * Waits one second, closes the trip status socket for the assigned trip if it has an id, then
 * resets the assign-trip fetching state.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.utils.ONE_SECOND_DELAY
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState
import kotlinx.coroutines.delay

suspend fun LocationService.disconnectTripStatusAfterDelay(assignTrip: AssignedTripsModel) {
    delay(ONE_SECOND_DELAY)
    // A null id skips the disconnect, but the reset below still runs.
    assignTrip.id?.apply {
        disconnectTripStatusSocket(this)
    }
    locationSerMessageQueue.setAssignSocketDataFetchingState(AssignSocketDataFetchingState.EventAssignTrip(null))
}
