/*
 * Turns each ApiState from a sub-trip status update into a value for the view model's _showLoading
 * flag. It calls the success callback only on Success, after the indicator is cleared; any other
 * state leaves the flag untouched.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

// Updates the loading indicator for a sub-trip status request and runs the success callback.
class ActiveTripViewModelSubTripStatusCollector(private val viewModel: ActiveTripViewModel, private val onSuccessSubTripRequestResponse: () -> Unit, private val showLoading: Boolean) : FlowCollector<ApiState<UpdateTripStatusModel>> {
	override suspend fun emit(value: ApiState<UpdateTripStatusModel>) {
		when (value) {
		    is ApiState.Success -> {
				viewModel._showLoading.value = false
				onSuccessSubTripRequestResponse()
			}

			is ApiState.Failure -> {
				viewModel._showLoading.value = false

			}

			ApiState.Loading -> {

				// The indicator is shown only when the constructor flag is true; with false, a
				// Loading value sets the flag to false.
				viewModel._showLoading.value = showLoading

			}

			else -> {}
		}
	}
}
