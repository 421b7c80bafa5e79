/*
 * Forwards a driver status model to SharedRepository.updateDriverStatus and returns the
 * repository's ApiState flow as it is, so callers observe loading, success and failure from that
 * flow.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.domain.repository.SharedRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateDriverStatusUseCase @Inject constructor(
    private val sharedRepository: SharedRepository
) {

    operator fun invoke(driverStatus:DriverUpdateStatusModel): Flow<ApiState<DriverStatusUpdateResponse>> =
        sharedRepository.updateDriverStatus(driverStatus)
}
