/*
 * Logs every assign-socket state and acts on only one of them. An assigned-trip event stores its
 * payload in the view model's _assignSocketData so observers can react to the new assignment.
 * Empty, connect, disconnect and exception states change no view-model state here.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState

import kotlinx.coroutines.flow.FlowCollector

class AssignSocketEventCollector(
    private val viewModel: ActiveTripViewModel
) : FlowCollector<AssignSocketDataFetchingState> {

    override suspend fun emit(value: AssignSocketDataFetchingState) {
        when (value) {
            AssignSocketDataFetchingState.EmptyState -> {
                logd("VM Socket State", "Active Trip VM Assign SocketEvent Empty")
            }

            AssignSocketDataFetchingState.EventConnect -> {
                logd("VM Socket State", "Active Trip VM Assign SocketEvent Connect")
            }

            AssignSocketDataFetchingState.EventDisconnect -> {
                logd("VM Socket State", "Active Trip VM Assign SocketEvent Disconnect")
            }

            is AssignSocketDataFetchingState.EventAssignTrip -> {
                logd("VM Socket State", "Active Trip VM Assign SocketEvent Assign Trip")
                // The trip-status collector sets this field to null when the trip socket
                // disconnects, so a stored assignment can be dropped by events from the other
                // socket.
                viewModel._assignSocketData.value = value.data
            }

            is AssignSocketDataFetchingState.EventSocketException -> {
                logd("VM Socket State", "Active Trip VM Assign Exception ${value.errorMessage}")
            }

            else -> {}
        }
    }
}
