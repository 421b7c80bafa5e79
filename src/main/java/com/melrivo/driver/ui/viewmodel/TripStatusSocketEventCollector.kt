/*
 * Translates trip-socket states into view-model updates and logs every state. A disconnect clears
 * the stored assignment data, a trip-status event updates _tripStatus, and a socket exception sets
 * it to SOCKET_ERROR. Empty and connect states only log.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState

import kotlinx.coroutines.flow.FlowCollector

class TripStatusSocketEventCollector(
    private val viewModel: ActiveTripViewModel
) : FlowCollector<TripSocketDataFetchingState> {

    override suspend fun emit(value: TripSocketDataFetchingState) {
        when (value) {
            TripSocketDataFetchingState.EmptyState -> {
                logd("VM Socket State", "Active Trip VM Trip SocketEvent Empty")

            }

            TripSocketDataFetchingState.EventConnect -> {
                logd("VM Socket State", "Active Trip VM Trip SocketEvent Connect")

            }

            TripSocketDataFetchingState.EventDisconnect -> {
                logd("VM Socket State", "Active Trip VM Trip SocketEvent Disconnect")
                // Because of this reset, an assignment received from the assign socket does not
                // outlive a trip-socket disconnect.
                viewModel._assignSocketData.value = null
            }

            is TripSocketDataFetchingState.EventTripStatus -> {
                logd("VM Socket State", "Trip Status = ${value.data.status} and TripId = ${value.data.id}")
                // A null status, or one that find cannot match after lowercasing, leaves
                // _tripStatus unchanged rather than clearing it.
                value.data.status?.let {
                    TripStatusProgress.find(it.lowercase())?.let { status -> viewModel._tripStatus.value = status }
                }
            }

            is TripSocketDataFetchingState.EventSocketException -> {
                logd("VM Socket State", "Active Trip VM Trip Socket Event Exception ${value.errorMessage}")
                // Unlike a disconnect, an exception leaves _assignSocketData untouched.
                viewModel._tripStatus.value = TripStatusProgress.SOCKET_ERROR
            }

            else -> {}
        }
    }
}
