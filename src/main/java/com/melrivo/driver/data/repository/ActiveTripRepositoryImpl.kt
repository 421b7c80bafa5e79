/*
 * Exposes the active-trip and trip-cancellation API calls as flows of ApiState. Each method hands
 * toResultFlow the ioDispatcher and a block that calls one ApiService method, then returns what
 * toResultFlow gives. Nothing is kept between calls beyond the injected service and dispatcher.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.response.TripCancelModel
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.ActiveTripRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [ActiveTripRepository] that wraps API calls in result flows
 */
class ActiveTripRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ActiveTripRepository {
    override fun submitCancelTripReason(
        tripId: String,
        sendReviewDetails: CancelTripReasonsModel.SubmitCancelReason
    ): Flow<ApiState<TripCancelModel>> {
        // The trip id and the cancel-reason body are passed to submitCancelReason unchanged.
        return toResultFlow(ioDispatcher) {
            apiService.submitCancelReason(
                tripId,
                sendReviewDetails
            )
        }
    }

    override fun getCancelTripReasons(cancelTripReasonsModel: CancelTripReasonsModel.CancelTripReasonsDetails): Flow<ApiState<CancelTripReasonsModel>> {
        return toResultFlow(ioDispatcher) {
            // The four fields are passed by position, so this order must match the parameter order
            // of getTripCancelReasons.
            apiService.getTripCancelReasons(
                cancelTripReasonsModel.category,
                cancelTripReasonsModel.type,
                cancelTripReasonsModel.entity,
                cancelTripReasonsModel.country
            )

        }
    }

    override fun getActiveTrip(): Flow<ApiState<ActiveTripResponse>> {
        // No trip id or filter is sent, so the client does no selection of the trip here.
        return toResultFlow(ioDispatcher) {
            apiService.getActiveTrips()
        }
    }
}
