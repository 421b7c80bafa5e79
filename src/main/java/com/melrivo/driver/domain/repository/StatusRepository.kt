/*
 * Declares the status-screen calls: trip summary, daily performance, trip receive and display
 * acknowledgements, sending device information and deleting the user profile.
 * DeleteUserProfileUseCase is the caller of the delete call.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.DeleteProfileRequest
import com.melrivo.driver.data.model.request.DeviceInfoModel
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface StatusRepository {
	fun getTripSummary(tripId: String): Flow<ApiState<TripSummaryResponse>>
	fun getDailyPerformance(): Flow<ApiState<DriverDailyPerformanceModel>>

    /**
     * These two acknowledgements have the same signatures as in BackgroundServiceRepository, keyed
     * only by trip id and answered with a BaseResponse.
     */
    fun submitTripReceiveAcknowledgement(tripId:String): Flow<ApiState<BaseResponse>>
    fun submitTripDisplayAcknowledgement(tripId:String): Flow<ApiState<BaseResponse>>
	fun sendDeviceInformation(addInfo: DeviceInfoModel): Flow<ApiState<BaseResponse>>

	/**
	 * The request wraps a Boolean flag that DeleteUserProfileUseCase builds from its argument.
	 */
	fun deleteUserProfile(request: DeleteProfileRequest): Flow<ApiState<DeleteProfileResponse>>

}
