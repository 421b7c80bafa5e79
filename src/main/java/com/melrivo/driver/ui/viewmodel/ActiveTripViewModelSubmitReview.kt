package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.SubmitReviewModel
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Each value that getActiveTrip emits starts a separate submission, and these run one after
 * another. The trip value itself is never used.
 */
suspend fun ActiveTripViewModel.collectSubmitReview(details: SubmitReviewModel.SendReviewDetails) {
	if (details.tripId.isNotEmpty()) {
		submitReviewUseCase.invoke(details).collect(ActiveTripViewModelSubmitReviewCollector(this))
	} else {
		// Without a trip id the review goes through the current active trip.
		activeTripRepository.getActiveTrip().flatMapConcat { _ ->
			submitReviewUseCase.invoke(details)
		}.collect(ActiveTripViewModelSubmitReviewCollector(this))
	}
}
