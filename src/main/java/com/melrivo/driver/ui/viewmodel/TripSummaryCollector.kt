/*
 * Logs each trip-summary result for one trip. Success and failure go to the debug log, and a
 * failure also sends a TRIP_REQUEST_SUMMARY_ERROR analytics event. Loading and other states do
 * nothing.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driveranalytics.data.InTripEventType

import kotlinx.coroutines.flow.FlowCollector

internal class TripSummaryCollector(
    private val viewModel: StatusViewModel,
    private val tripId: String,
) :
    FlowCollector<ApiState<TripSummaryResponse>> {
    override suspend fun emit(value: ApiState<TripSummaryResponse>) {
        when (value) {
            is ApiState.Success -> logd("getTripSummary", value.data.toString())
            is ApiState.Failure -> {
                logd("getTripSummary", value.msg)
                // The event carries the driver's user id from app preferences and the tripId this
                // collector was built with, so each instance reports for one trip.
                sendDriverAnalyticsEvent(
                    InTripEventType.TRIP_REQUEST_SUMMARY_ERROR.name,
                    mapOf(
                        "driverid" to viewModel.appPreferenceProvider.userId,
                        "tripid" to tripId
                    )
                )
            }
            else -> Unit
        }
    }
}
