/*
 * Passes each driver status update result to the view model and reports it through a callback. On
 * success it calls back with the requested status and false. On failure it forces the driver
 * offline and calls back with true.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class DriverStatusCollector(
    private val viewModel: StatusViewModel,
    private val apiResponse: (String, Boolean) -> Unit,
    private val status: String
) : FlowCollector<ApiState<DriverStatusUpdateResponse>> {
    override suspend fun emit(value: ApiState<DriverStatusUpdateResponse>) {
        // Empty is sent before every result, so observers see a reset ahead of each one.
        viewModel._updateDriverStatus.emit(ApiState.Empty)
        viewModel._updateDriverStatus.emit(value)
        if (value is ApiState.Success) {
            apiResponse.invoke(status, false)
        } else if (value is ApiState.Failure) {
            // States other than Success or Failure, such as loading, are only passed on and
            // trigger no callback.
            viewModel.locationSerMessageQueue.setDriverOfflineByUser(false)
            viewModel._driverStatus.value = "OFFLINE"
            apiResponse.invoke(status, true)
        }
    }
}
