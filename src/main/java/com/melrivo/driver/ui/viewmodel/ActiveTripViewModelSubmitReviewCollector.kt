package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

// Shows the loading indicator while the review is sent and finishes the screen once it succeeds.
class ActiveTripViewModelSubmitReviewCollector(private val viewModel: ActiveTripViewModel) : FlowCollector<ApiState<SubmitReviewResponse>> {
	/**
	 * Only Success closes the screen. Failure just hides the loading indicator, and any other
	 * state leaves everything unchanged.
	 */
	override suspend fun emit(value: ApiState<SubmitReviewResponse>) {
		if (value is ApiState.Success) {
			viewModel._showLoading.value = false
			viewModel.finishScreen.value = true
		} else if (value is ApiState.Failure) {
			viewModel._showLoading.value = false

		} else if (value is ApiState.Loading) {
			viewModel._showLoading.value = true
		}
	}
}
