/*
 * Exposes trip data to the domain layer by wrapping each ApiService trip call in toResultFlow with
 * the shared ioDispatcher, which yields a Flow of ApiState for each request. The class keeps no
 * state, and its only logic is the fixed request arguments it chooses.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.FraudAckRequest
import com.melrivo.driver.data.model.response.FraudTrip
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.ServiceIconResponse
import com.melrivo.driver.data.model.response.SubTripListModel
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.TripsRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * ioDispatcher defaults to Dispatchers.IO and every method here uses it; passing another
 * dispatcher at construction changes where all requests run.
 */
class TripsRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : TripsRepository {

    override fun getTripList(): Flow<ApiState<Trip>> {
        return toResultFlow(ioDispatcher) {
            // Status and limit are fixed, so callers cannot choose another status or page size.
            apiService.getTripList("FINISHED", 999L)
        }
    }

    override fun getFraudTripList(): Flow<ApiState<FraudTrip>> {
        return toResultFlow(ioDispatcher) {
            apiService.getFraudTripList()
        }
    }

    override fun ackFraudTrip(tripId: String): Flow<ApiState<BaseResponse>> {
        return toResultFlow(ioDispatcher) {
            // The request takes a list, so the single tripId is wrapped in a one-element list.
            apiService.ackFraudTrip(FraudAckRequest(listOf(tripId)))
        }
    }

    override fun getTripReservationList(): Flow<ApiState<ReservationTripsModel>> {
        return toResultFlow(ioDispatcher) {
            apiService.getReservationTrips(
                status = "BOOK_ACCEPTED",
                limit = 999,
                isBooked = true
            )
        }

    }

    override fun getSubTripList(id: String): Flow<ApiState<SubTripListModel>> {
        return toResultFlow(ioDispatcher) {
            // Only id varies; the coordinates and the arrival flag are literals, so every call
            // sends the same position.
            apiService.getSubTrips(
                id = id,
                lat = "36.73318",
                lng = "3.03749",
                arrival = true
            )
        }
    }

    override fun fetchServiceIcon(): Flow<ApiState<ServiceIconResponse>> {
        return toResultFlow(ioDispatcher) {
            apiService.getServiceIcons()
        }
    }


}
