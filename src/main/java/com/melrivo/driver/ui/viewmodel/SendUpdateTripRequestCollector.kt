/*
 * Mirrors each state of a trip status update onto the view model. Every Loading, Success and
 * Failure is stored in _updateTripStatus, and the loader flag follows that state. The caller's
 * callback runs only after a Success has been stored.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

class SendUpdateTripRequestCollector(
    private val viewModel: ActiveTripViewModel,
    private val onUpdateSuccessApiResponse: () -> Unit
) : FlowCollector<ApiState<UpdateTripStatusModel>> {
    override suspend fun emit(value: ApiState<UpdateTripStatusModel>) {
        if (value is ApiState.Success) {
            viewModel._showLoading.value = false
            viewModel._updateTripStatus.value = value
            // Runs after _updateTripStatus holds the Success; a Failure or Loading never triggers
            // it.
            onUpdateSuccessApiResponse.invoke()
        } else if (value is ApiState.Failure) {
            viewModel._showLoading.value = false
            logd("trip_progress", "Failure ${value.msg}")
            viewModel._updateTripStatus.value = value
        } else if (value is ApiState.Loading) {
            viewModel._showLoading.value = true
            viewModel._updateTripStatus.value = value
        }
    }
}
