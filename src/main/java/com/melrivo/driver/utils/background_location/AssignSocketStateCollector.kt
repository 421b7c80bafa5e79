/*
 * Drives the assign-trip socket from connection events that the LocationService collects. A
 * connect event opens service.assignTripSocket, and a disconnect event hands teardown to the
 * service.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.model.SocketConnectStates

import kotlinx.coroutines.flow.FlowCollector

class AssignSocketStateCollector(private val service: LocationService) : FlowCollector<SocketConnectStates>{
    override suspend fun emit(state: SocketConnectStates) {
        when (state) {
            // EmptyState is a deliberate no-op, so the socket keeps its current state.
            SocketConnectStates.EmptyState -> {
            }

            is SocketConnectStates.EventConnectSocket -> {
                logd("LocationService", "Observe Assign Socket Connect Event:")
                service.assignTripSocket.connect()
            }

            is SocketConnectStates.EventDisconnectSocket -> {
                logd("LocationService", "Observe Assign Socket Disconnect Event:")
                service.disconnectAssignSocket()
            }
        }
    }

}
