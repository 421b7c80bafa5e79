/*
 * Relays a driver-address lookup for one map marker. Each state is forwarded to
 * _fetchDriverAddress. On success or failure the marker is paired with its formatted address, or
 * with "N/A", on formattedAddress. The marker is fixed per collector, so each marker's lookup
 * needs its own instance.
 */
package com.melrivo.driver.ui.viewmodel

import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

class DriverLocationAddressCollector(
    private val viewModel: ActiveTripViewModel,
    private val marker: Marker
) : FlowCollector<ApiState<DriverLocationModel>> {

    override suspend fun emit(value: ApiState<DriverLocationModel>) {
        // Every incoming state is preceded by an Empty reset, including states the when below
        // ignores.
        viewModel._fetchDriverAddress.emit(ApiState.Empty)
        when (value) {
            is ApiState.Success -> {
                viewModel._fetchDriverAddress.emit(value)
                viewModel.formattedAddress.emit(
                    Pair(marker, value.data.formattedAddress)
                )
            }

            is ApiState.Failure -> {
                viewModel._fetchDriverAddress.emit(value)
                viewModel.formattedAddress.emit(Pair(marker, "N/A"))
            }

            ApiState.Loading -> {
                viewModel._fetchDriverAddress.emit(ApiState.Loading)
            }

            else -> {}
        }

    }
}
