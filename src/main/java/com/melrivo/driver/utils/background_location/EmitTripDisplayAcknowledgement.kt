/*
 * Relays every value of the repository's trip display acknowledgement flow into the caller's
 * collector, suspending until that flow completes.
 */
package com.melrivo.driver.utils.background_location

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun LocationService.emitTripDisplayAcknowledgement(collector: FlowCollector<Any?>, tripId: String) {
    collector.emitAll(
        repository.submitTripDisplayAcknowledgement(tripId)
    )
}
