package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.mapNotNull

/**
 * Without a trip id, the review is sent once, for the id of the trip that getActiveTrip returns;
 * its loading and failure values send nothing.
 */
suspend fun ActiveTripViewModel.collectSubmitReview(details: SubmitReviewModel.SendReviewDetails) {
	if (details.tripId.isNotEmpty()) {
		submitReviewUseCase.invoke(details).collect(ActiveTripViewModelSubmitReviewCollector(this))
	} else {
		// Without a trip id the review goes through the current active trip.
		activeTripRepository.getActiveTrip().mapNotNull { (it as? ApiState.Success)?.data?.trip?.id }.flatMapConcat { tripId ->
			submitReviewUseCase.invoke(details.copy(tripId = tripId))
		}.collect(ActiveTripViewModelSubmitReviewCollector(this))
	}
}
