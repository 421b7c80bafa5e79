package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

// Checks each performance state before publishing it to the view model
internal class DriverPerformanceCollector(
    private val viewModel: PerformanceViewModel
) : FlowCollector<ApiState<DriverPerformanceModel>> {
    /**
     * checkResponse sees each state before it is published, so its handling runs before observers
     * get the new value.
     */
    override suspend fun emit(value: ApiState<DriverPerformanceModel>) {
        viewModel.checkResponse(value)
        viewModel._driverPerformanceRevenue.value = value
    }
}
