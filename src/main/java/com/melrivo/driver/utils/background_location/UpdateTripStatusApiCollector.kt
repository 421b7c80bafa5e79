/*
 * Handles results of the trip status update call. A success logs the trip's progress status. A
 * failure logs the message and reports a REQUEST_FAILURE analytics event tagged with driver and
 * trip ids taken from the LocationService.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InTripEventType
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateTripStatusApiCollector(private val locationService: LocationService) : FlowCollector<ApiState<UpdateTripStatusModel>> {
    override suspend fun emit(value: ApiState<UpdateTripStatusModel>) {
        if (value is ApiState.Success) {
            // The trip may be null, and then the logged text reads "trip null".
            logd("Trip_status_api", "trip ${value.data.trip?.progressStatus}")

        } else if(value is ApiState.Failure) {
            logd("Trip_status_api", "trip ${value.msg}")
            // The trip id comes from the message queue at this moment, not from the request that
            // failed.
            sendDriverAnalyticsEvent(
                InTripEventType.REQUEST_FAILURE.name,
                mapOf(
                    "driverid" to locationService.appPreferenceProvider.userId,
                    "tripid" to locationService.locationSerMessageQueue.tripId
                )
            )

        }
    }
}
