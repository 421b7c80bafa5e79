/*
 * Passes each daily-performance result to checkResponse first, then publishes it unchanged through
 * _dailyPerformanceFlow, so observers receive loading, failure and success states alike.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class DailyPerformanceCollector(
    private val viewModel: StatusViewModel,
) : FlowCollector<ApiState<DriverDailyPerformanceModel>> {
    override suspend fun emit(value: ApiState<DriverDailyPerformanceModel>) {
        viewModel.checkResponse(value)
        viewModel._dailyPerformanceFlow.value = value
    }
}
