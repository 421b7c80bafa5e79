/*
 * Declares the trip-list calls: the driver's trips, the sub-trips of one trip, reservations,
 * fraud-flagged trips, acknowledging a fraud trip and fetching service icons. Each returns a Flow
 * of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.response.FraudTrip
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.ServiceIconResponse
import com.melrivo.driver.data.model.response.SubTripListModel
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface TripsRepository {
    fun getTripList(): Flow<ApiState<Trip>>
    /**
     * The sub-trip list is looked up by the parent trip's id.
     */
    fun getSubTripList(id:String): Flow<ApiState<SubTripListModel>>
    fun getTripReservationList(): Flow<ApiState<ReservationTripsModel>>
	fun getFraudTripList(): Flow<ApiState<FraudTrip>>
    /**
     * Acknowledging a fraud trip needs only its id and answers with a BaseResponse, so no result
     * data comes back.
     */
    fun ackFraudTrip(tripId:String): Flow<ApiState<BaseResponse>>
    fun fetchServiceIcon(): Flow<ApiState<ServiceIconResponse>>

}
