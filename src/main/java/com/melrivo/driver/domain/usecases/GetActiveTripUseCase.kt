/*
 * Passes the active-trip request straight to ActiveTripRepository and returns its flow unchanged,
 * so states and errors come from the repository.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.domain.repository.ActiveTripRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveTripUseCase @Inject constructor(
    private val activeTripRepository: ActiveTripRepository
) {
    operator fun invoke() : Flow<ApiState<ActiveTripResponse>> =
        activeTripRepository.getActiveTrip()
}
