/*
 * Sends a location update through the repository and relays each resulting value into the caller's
 * collector until that flow completes.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.trip.Location
import com.melrivo.driver.data.model.trip.UpdateLocationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun LocationService.emitUpdatedLocation(collector: FlowCollector<Any?>, model: UpdateLocationModel) {
    collector.emitAll(
        repository.updateLocation(
            UpdateLocationModel(Location(model.location.lat,model.location.lng,model.location.accuracy,model.location.bearing,model.location.speed))
        )
    )
}
