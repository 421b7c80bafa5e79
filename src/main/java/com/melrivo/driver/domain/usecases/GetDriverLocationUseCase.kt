/*
 * Forwards the location String to SharedRepository unchanged and returns its flow, so any parsing
 * happens in the repository.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.domain.repository.SharedRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDriverLocationUseCase@Inject constructor(
    private val sharedRepository: SharedRepository
) {
    operator fun invoke(location: String): Flow<ApiState<DriverLocationModel>> =
        sharedRepository.getDriverLocation(location)
}
