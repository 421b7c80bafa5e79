/*
 * Forwards location lookups, trip and driver status updates and reviews to the API service, and
 * toResultFlow wraps each one in a flow of ApiState on one shared dispatcher. Both trip-update
 * methods rebuild the request body before sending it, and the review method unpacks a nested
 * model. What reaches the service is therefore not always the object the caller passed.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.SharedRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class SharedRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SharedRepository {

    override fun getDriverLocation(location: String): Flow<ApiState<DriverLocationModel>> {
        return toResultFlow(ioDispatcher) { apiService.getDriverLocation(location) }
    }

    override fun updateTripStatus(updateTripRequest: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>> {
        return toResultFlow(ioDispatcher) {
            // The body is a new UpdateTripRequest that copies only status, driver and tripId. A
            // caller's location is not sent and takes whatever default UpdateTripRequest gives,
            // unlike in updateMultiStopSubTripRequest.
            apiService.updateTripStatus(
                tripId = updateTripRequest.tripId,
                updateTripRequest = UpdateTripRequest(
                    status = updateTripRequest.status,
                    driver = updateTripRequest.driver,
                    tripId = updateTripRequest.tripId
                )
            )
        }
    }

    override fun submitReview(sendReviewDetails: SubmitReviewModel.SendReviewDetails): Flow<ApiState<SubmitReviewResponse>> {
        return toResultFlow(ioDispatcher) {
            // The review must be non-null. The !! throws a NullPointerException when the lambda
            // runs, not when submitReview is called.
            apiService.submitReview(
                tripId = sendReviewDetails.tripId,
                submitReview = sendReviewDetails.review!!
            )
        }
    }

    override fun updateDriverStatus(driverStatus: DriverUpdateStatusModel): Flow<ApiState<DriverStatusUpdateResponse>> {
        return toResultFlow(ioDispatcher) { apiService.updateDriverStatus(driverStatus) }
    }

    override fun updateMultiStopSubTripRequest(updateMultiStopRide: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>> {
        return toResultFlow(ioDispatcher) {
            // This is the same rebuild as updateTripStatus, but location is copied as well, so
            // multi-stop updates keep the caller's location.
            apiService.updateMultiStopSubTripRequest(
                tripId = updateMultiStopRide.tripId,
                body = UpdateTripRequest(
                    status = updateMultiStopRide.status,
                    driver = updateMultiStopRide.driver,
                    location = updateMultiStopRide.location,
                    tripId = updateMultiStopRide.tripId
                )
            )
        }
    }
}
