/*
 * Maps the cancel-reasons request onto the view model. Loading shows the spinner, Success hides it
 * and emits the reasons to _getCancelTripReasons, and Failure hides it and only logs the message.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

class CancelTripReasonsCollector(
    private val viewModel: ActiveTripViewModel
) : FlowCollector<ApiState<CancelTripReasonsModel>> {

    override suspend fun emit(value: ApiState<CancelTripReasonsModel>) {
        when (value) {
            is ApiState.Success -> {
                viewModel._showLoading.value = false
                viewModel._getCancelTripReasons.emit(value.data)
            }

            is ApiState.Failure -> {
                viewModel._showLoading.value = false
                // A failure publishes nothing to observers beyond the hidden spinner.
                logd("Delete error", "Error Message = ${value.msg}")
            }

            ApiState.Loading -> {
                viewModel._showLoading.value = true
            }

            else -> {}
        }
    }
}
