/*
 * Applies trip socket events to the view model's trip state while no ActiveTripActivity is
 * running. Status events and socket exceptions set _tripStatus through TripStatusProgress.find. A
 * disconnect clears _assignSocketData. Connect and empty events are only logged.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState
import com.melrivo.driver.utils.logd
import kotlinx.coroutines.flow.FlowCollector

internal class TripSocketEventCollector(private val viewModel: StatusViewModel) :
    FlowCollector<TripSocketDataFetchingState> {

    override suspend fun emit(value: TripSocketDataFetchingState) {
        // While the active trip screen runs, every event is dropped, including its log line, so
        // the view model's trip fields keep their values.
        if(!ActiveTripActivity.isActivityRunning) {
            when (value) {
                TripSocketDataFetchingState.EmptyState -> {
                    logd("VM Socket State", "Status VM Trip SocketEvent Empty")
                }

                TripSocketDataFetchingState.EventConnect -> {
                    logd("VM Socket State", "Status VM Trip SocketEvent Connect")
                }

                is TripSocketDataFetchingState.EventTripStatus -> {
                    logd(
                        "VM Socket State",
                        "Status VM Trip Status = ${value.data.status} and TripId = ${value.data.id}"
                    )
                    // The status is lowercased before the lookup, so "ABC" is looked up as "abc";
                    // a null status leaves _tripStatus unchanged.
                    value.data.status?.lowercase()?.let { viewModel._tripStatus.value = TripStatusProgress.find(it) }
                }

                is TripSocketDataFetchingState.EventSocketException -> {
                    logd(
                        "VM Socket State",
                        "Status VM Trip Socket Event Exception ${value.errorMessage}"
                    )
                    // An exception sets the fixed socket_error lookup regardless of its message,
                    // which is only logged.
                    viewModel._tripStatus.value = TripStatusProgress.find("socket_error")
                }

                TripSocketDataFetchingState.EventDisconnect -> {
                    logd("VM Socket State", "Status VM Trip SocketEvent Disconnect")
                    // A disconnect clears the assigned socket data but leaves _tripStatus as it
                    // was.
                    viewModel._assignSocketData.value = null
                }
            }
        }
    }
}
