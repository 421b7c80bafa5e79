/*
 * Handles trip summary results. Successes are only logged. Failures are logged and reported as a
 * TRIP_REQUEST_SUMMARY_ERROR analytics event tagged with the stored user id and the message
 * queue's current trip id.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InTripEventType

import kotlinx.coroutines.flow.FlowCollector

class TripSummaryCollector(
    private val  service : LocationService
) : FlowCollector<ApiState<TripSummaryResponse>> {
    override suspend fun emit(state: ApiState<TripSummaryResponse>) {
        // Any state other than Success or Failure, such as Loading, is ignored.
        if (state is ApiState.Success) {
            logd("Trip_summary_api", state.data.toString())
        } else if (state is ApiState.Failure) {
            logd("Trip_summary_api", state.msg)
            sendDriverAnalyticsEvent(
                InTripEventType.TRIP_REQUEST_SUMMARY_ERROR.name,
                mapOf(
                    "driverid" to service.appPreferenceProvider.userId,
                    "tripid" to service.locationSerMessageQueue.tripId
                )
            )
        }
    }
}
