/*
 * Declares the ongoing-trip operations: reading the active trip, loading cancellation reasons and
 * submitting one, each returned as a Flow of ApiState that callers collect to get the outcome.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.response.TripCancelModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface ActiveTripRepository {
    fun getActiveTrip() : Flow<ApiState<ActiveTripResponse>>
    /**
     * Takes the trip id apart from the chosen reason payload, and answers with a TripCancelModel
     * rather than the reasons model.
     */
    fun submitCancelTripReason(
        tripId:String,
        sendReviewDetails: CancelTripReasonsModel.SubmitCancelReason
    ): Flow<ApiState<TripCancelModel>>
    fun getCancelTripReasons(cancelTripReasonsModel: CancelTripReasonsModel.CancelTripReasonsDetails): Flow<ApiState<CancelTripReasonsModel>>
}
