/*
 * Declares the server calls used while work runs in the background: trip status updates, receive
 * and display acknowledgements for a trip, location updates, trip summaries and driver status.
 * Each returns a Flow of ApiState, and the implementing class decides how requests are made.
 * Several signatures match ones in SharedRepository and StatusRepository, so one implementation
 * can serve more than one of these interfaces.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.DriverStatusResponse
import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.data.model.response.UpdateLocationResponse
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.data.model.trip.UpdateLocationModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface BackgroundServiceRepository {
    fun updateTripStatus(updateTripRequest: UpdateTripRequest): Flow<ApiState<UpdateTripStatusModel>>
    /**
     * The receive and display acknowledgements differ only by name; both are keyed by the trip id
     * alone and answer with a BaseResponse.
     */
    fun submitTripReceiveAcknowledgement(tripId:String): Flow<ApiState<BaseResponse>>
    fun submitTripDisplayAcknowledgement(tripId:String): Flow<ApiState<BaseResponse>>
    fun updateLocation(updateLocationModel: UpdateLocationModel): Flow<ApiState<UpdateLocationResponse>>
    fun getTripSummary(tripId:String) : Flow<ApiState<TripSummaryResponse>>
    fun getDriverStatus(): Flow<ApiState<DriverStatusResponse>>
}
