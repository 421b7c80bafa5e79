/*
 * Exposes driver-status endpoints of ApiService as Flows of ApiState. Each method passes its one
 * ApiService call as a lambda to toResultFlow, together with ioDispatcher. The class holds no
 * mutable state. Its only shared pieces are the constructor-supplied apiService and the
 * dispatcher, which defaults to Dispatchers.IO but accepts any CoroutineDispatcher. Because each
 * method wraps exactly one independent call, this class imposes no call order.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.DeleteProfileRequest
import com.melrivo.driver.data.model.request.DeviceInfoModel
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.StatusRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Status repository implementation.
 *
 * Encapsulates trip summary retrieval, device information upload, profile deletion,
 * trip receive/display acknowledgements and daily performance retrieval.
 */
class StatusRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StatusRepository {

    /**
     * The tripId goes to ApiService unchanged, with no blank or format check made here.
     */
    override fun getTripSummary(tripId: String): Flow<ApiState<TripSummaryResponse>> {
        return toResultFlow(ioDispatcher) {
            apiService.getTripSummary(tripId)
        }
    }

    /**
     * The DeviceInfoModel is forwarded as given to ApiService.addInfo, and the result is typed as
     * a plain BaseResponse.
     */
    override fun sendDeviceInformation(addInfo: DeviceInfoModel): Flow<ApiState<BaseResponse>> {
        return toResultFlow(ioDispatcher) {
            apiService.addInfo(addInfo)
        }
    }

    override fun deleteUserProfile(request: DeleteProfileRequest): Flow<ApiState<DeleteProfileResponse>> =
        toResultFlow(ioDispatcher) { apiService.deleteUserProfile(request) }

    /**
     * The receive and display acknowledgements are separate calls with the same tripId-only shape,
     * and neither depends on the other here.
     */
    override fun submitTripReceiveAcknowledgement(tripId: String): Flow<ApiState<BaseResponse>> =
        toResultFlow(ioDispatcher) { apiService.submitTripReceiveAcknowledgement(tripId) }

    override fun submitTripDisplayAcknowledgement(tripId: String): Flow<ApiState<BaseResponse>> =
        toResultFlow(ioDispatcher) { apiService.submitTripDisplayAcknowledgement(tripId) }

    /**
     * No driver or date is passed from this side, because the call takes no arguments.
     */
    override fun getDailyPerformance(): Flow<ApiState<DriverDailyPerformanceModel>> =
        toResultFlow(ioDispatcher) { apiService.getDailyDriverPerformance() }
}
