/*
 * Declares calls used from several screens: updating driver status, submitting a review, updating
 * trip status, reading driver location and updating a multi-stop sub-trip. Each returns a Flow of
 * ApiState for the caller to collect.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface SharedRepository {

	fun updateDriverStatus(driverStatus: DriverUpdateStatusModel): Flow<ApiState<DriverStatusUpdateResponse>>

	fun submitReview(sendReviewDetails: SubmitReviewModel.SendReviewDetails): Flow<ApiState<SubmitReviewResponse>>

	fun updateTripStatus(updateTripRequest: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>>

	/**
	 * The location is passed as one String, so any split into coordinates happens before this
	 * call.
	 */
	fun getDriverLocation(location: String): Flow<ApiState<DriverLocationModel>>

	/**
	 * Uses the same request and result types as updateTripStatus, so the two calls differ only in
	 * which server operation the implementation targets.
	 */
	fun updateMultiStopSubTripRequest(updateMultiStopRide: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>>

}
