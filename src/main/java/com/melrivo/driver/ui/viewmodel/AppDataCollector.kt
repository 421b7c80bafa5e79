/*
 * Forwards every app-data result to the view model's checkResponse. It keeps no state of its own.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class AppDataCollector(
    private val viewModel: StatusViewModel,
) : FlowCollector<ApiState<AppDataModel>> {
    override suspend fun emit(value: ApiState<AppDataModel>) {
        viewModel.checkResponse(value)
    }
}
