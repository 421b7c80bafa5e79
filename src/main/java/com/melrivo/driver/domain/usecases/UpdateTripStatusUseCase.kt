/*
 * Called as a function, it sends an UpdateTripRequest through SharedRepository.updateTripStatus
 * and returns the resulting ApiState flow without any mapping, filtering or error handling of its
 * own.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.domain.repository.SharedRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateTripStatusUseCase @Inject constructor(
    private val sharedRepository: SharedRepository
) {

    operator fun invoke(updateTripRequest: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>> =
        sharedRepository.updateTripStatus(updateTripRequest)
}
