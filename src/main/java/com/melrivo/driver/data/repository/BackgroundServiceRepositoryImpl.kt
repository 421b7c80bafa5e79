/*
 * Exposes trip status updates, trip summaries, receive and display acknowledgements, driver status
 * and location updates as flows of ApiState. Each method passes toResultFlow the ioDispatcher and
 * a block that calls exactly one ApiService method. The repository holds only those two injected
 * values and keeps no state of its own between calls.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.DriverStatusResponse
import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.data.model.response.UpdateLocationResponse
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.data.model.trip.UpdateLocationModel
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.BackgroundServiceRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [BackgroundServiceRepository] that wraps API calls in result flows
 */
class BackgroundServiceRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BackgroundServiceRepository {
    override fun updateTripStatus(updateTripRequest: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>> {
        return toResultFlow(ioDispatcher) {
            // The body is rebuilt from status, driver and tripId rather than reusing the caller's
            // request, so only those three values are copied across. The tripId is sent both as a
            // separate argument and inside the body.
            apiService.updateTripStatus(
                updateTripRequest.tripId,
                UpdateTripRequest(
                    updateTripRequest.status,
                    updateTripRequest.driver,
                    tripId = updateTripRequest.tripId
                )
            )
        }
    }

    override fun getTripSummary(tripId: String): Flow<ApiState<TripSummaryResponse>> {
        return toResultFlow(ioDispatcher) { apiService.getTripSummary(tripId) }
    }

    override fun submitTripReceiveAcknowledgement(tripId: String): Flow<ApiState<BaseResponse>> {
        // Like submitTripDisplayAcknowledgement, this takes only the trip id and yields a
        // BaseResponse, but it calls a different ApiService method.
        return toResultFlow(ioDispatcher) { apiService.submitTripReceiveAcknowledgement(tripId) }
    }

    override fun getDriverStatus(): Flow<ApiState<DriverStatusResponse>> {
        return toResultFlow(ioDispatcher) { apiService.getDriverStatus() }
    }

    override fun updateLocation(updateLocationModel: UpdateLocationModel): Flow<ApiState<UpdateLocationResponse>> {
        // The location model is passed to updateDriverLocation as given, with no checks or changes
        // here.
        return toResultFlow(ioDispatcher) { apiService.updateDriverLocation(updateLocationModel) }
    }

    override fun submitTripDisplayAcknowledgement(tripId: String): Flow<ApiState<BaseResponse>>{
        return toResultFlow(ioDispatcher) {
            apiService.submitTripDisplayAcknowledgement(tripId)
        }
    }
}
