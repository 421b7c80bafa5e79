/*
 * Submits a driver's review by handing the details straight to the shared repository.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.domain.repository.SharedRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubmitReviewUseCase @Inject constructor(private val sharedRepository: SharedRepository) {
    /**
     * Returns the repository's flow unchanged, so the caller collects it and handles each state.
     */
    operator fun invoke(sendReviewDetails: SubmitReviewModel.SendReviewDetails): Flow<ApiState<SubmitReviewResponse>> =
        sharedRepository.submitReview(sendReviewDetails)
}
