/*
 * On a Success that carries a trip id, records that id on the message queue and then connects the
 * trip sockets for it. Every other state, and a Success without an id, does nothing.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

class DriverOnlineTripCollector(private val viewModel: ActiveTripViewModel) :
    FlowCollector<ApiState<ActiveTripResponse>> {
    override suspend fun emit(value: ApiState<ActiveTripResponse>) {
        if (value is ApiState.Success) {
            value.data.trip?.id?.let { tripId ->
                viewModel.locationSerMessageQueue.tripId = tripId
                viewModel.connectTripSockets(tripId)
            }
        }
    }
}
