/*
 * Republishes each driver-location result on _fetchDriverAddress and sets formattedAddress to the
 * address on success or "N/A" on failure. Other states emit nothing there.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class DriverAddressCollector(
    private val viewModel: StatusViewModel,
) : FlowCollector<ApiState<DriverLocationModel>> {
    override suspend fun emit(value: ApiState<DriverLocationModel>) {
        // If _fetchDriverAddress drops equal consecutive values, as a StateFlow does, emitting
        // Empty first lets a repeated result still be seen as new.
        viewModel._fetchDriverAddress.emit(ApiState.Empty)
        viewModel._fetchDriverAddress.emit(value)
        when (value) {
            is ApiState.Success -> viewModel.formattedAddress.emit(value.data.formattedAddress)

            is ApiState.Failure -> {
                viewModel.formattedAddress.emit("N/A")
            }
            else -> {}
        }
    }
}
