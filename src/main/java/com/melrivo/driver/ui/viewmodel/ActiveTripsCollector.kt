/*
 * Turns each state of the active-trip request into a StatusContract.ActiveTripState on the view
 * model's _activeTrip, so the screen sees trip data, an error message or a loading flag.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class ActiveTripsCollector(
    private val viewModel: StatusViewModel,
) : FlowCollector<ApiState<ActiveTripResponse>> {
    override suspend fun emit(value: ApiState<ActiveTripResponse>) {
        // Each branch clears the other fields: success has no message, failure no data, and
        // loading neither. Any other state leaves _activeTrip unchanged.
        when (value) {
            is ApiState.Success -> viewModel._activeTrip.value =
                StatusContract.ActiveTripState(value.data, "", false)

            is ApiState.Failure -> viewModel._activeTrip.value =
                StatusContract.ActiveTripState(null, value.msg, false)

            ApiState.Loading -> viewModel._activeTrip.value =
                StatusContract.ActiveTripState(null, "", true)

            else -> {}
        }
    }
}
