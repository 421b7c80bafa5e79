/*
 * Reacts to assign-socket events for the status view model. A trip-assignment event stores its
 * data in _assignSocketData. Connect, disconnect, exception and empty events are only logged.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState

import kotlinx.coroutines.flow.FlowCollector

internal class AssignSocketEventsCollector(
    private val viewModel: StatusViewModel,
) : FlowCollector<AssignSocketDataFetchingState> {
    override suspend fun emit(value: AssignSocketDataFetchingState) {
        // While ActiveTripActivity reports itself running, every event is dropped here, trip
        // assignments included, so _assignSocketData is not changed by this collector.
        if (ActiveTripActivity.isActivityRunning) return
        when (value) {
            is AssignSocketDataFetchingState.EventAssignTrip -> {
                logd("VM Socket State","Status VM Assign SocketEvent Assign Trip")
                // Only this branch changes view model state.
                viewModel._assignSocketData.value = value.data
            }
            is AssignSocketDataFetchingState.EventConnect -> logd("VM Socket State","Status VM Assign SocketEvent Connect")
            is AssignSocketDataFetchingState.EventDisconnect -> logd("VM Socket State","Status VM Assign SocketEvent Disconnect")
            is AssignSocketDataFetchingState.EventSocketException -> logd("VM Socket State","Status VM Assign SocketEvent Exception ${value.errorMessage}")
            AssignSocketDataFetchingState.EmptyState ->logd("VM Socket State","Status VM Assign SocketEvent Empty")
        }
    }

}
