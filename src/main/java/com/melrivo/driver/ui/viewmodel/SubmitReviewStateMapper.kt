/*
 * Maps the active trip lookup onto a review submission flow. A Success with a trip id calls
 * submitReviewUseCase with the review details copied to that id. Other outcomes become
 * single-state flows of the review response type.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class SubmitReviewStateMapper(
    private val viewModel: ActiveTripViewModel,
    private val sendReviewDetails: SubmitReviewModel.SendReviewDetails
) {
    operator fun invoke(state: ApiState<ActiveTripResponse>): Flow<ApiState<SubmitReviewResponse>> {
        return when (state) {
            is ApiState.Success -> {
                val tripId = state.data.trip?.id
                // A Success without a trip id yields a one-item flow holding Failure("Null Trip
                // Id") instead of submitting the review.
                if (tripId == null) {
                    flow {
                        ApiState.Failure("Null Trip Id").also {
                            emit(it)
                        }
                    }
                } else {
                    viewModel.submitReviewUseCase.invoke(
                        sendReviewDetails.copy(tripId = tripId)
                    )
                }
            }
            is ApiState.Failure -> {
                flow {
                    ApiState.Failure(state.msg).also {
                        emit(it)
                    }
                }
            }
            is ApiState.Loading -> {
                flow { emit(ApiState.Loading) }
            }
            else -> emptyFlow()
        }
    }
}
