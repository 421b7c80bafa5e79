/*
 * Forwards each value of the repository's trip status update flow for the given request into the
 * caller's collector, suspending until it completes.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.request.UpdateTripRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun LocationService.emitTripStatusUpdate(collector: FlowCollector<Any?>, request: UpdateTripRequest) {
    collector.emitAll(
        repository.updateTripStatus(request)
    )
}
