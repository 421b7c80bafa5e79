/*
 * Drives the trip status socket from connection events. A connect event opens the socket and
 * records the event's trip id in the message queue. A disconnect event passes its trip id to the
 * service for teardown, and EmptyState is ignored.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.model.SocketConnectStates

import kotlinx.coroutines.flow.FlowCollector

class TripStatusSocketStateCollector( private val service: LocationService) : FlowCollector<SocketConnectStates> {
    override suspend fun emit(state: SocketConnectStates) {
        when (state) {
            SocketConnectStates.EmptyState -> {
            }

            is SocketConnectStates.EventConnectSocket -> {
                logd("LocationService", "Observe Trip Status Socket Connect Event:")
                service.tripStatusSocket.connect()
                //Always Assign Recent Trip Id
                service.locationSerMessageQueue.tripId = state.tripId
            }

            is SocketConnectStates.EventDisconnectSocket -> {
                logd("LocationService", "Observe Trip Status Socket Disconnect Event:")
                // Teardown uses the event's own trip id, not the one stored on connect.
                service.disconnectTripStatusSocket(tripId = state.tripId)

            }
        }
    }
}
