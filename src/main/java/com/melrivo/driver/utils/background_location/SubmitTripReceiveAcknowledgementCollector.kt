/*
 * Logs the outcome of the trip receive acknowledgement call and, only on failure, also sends a
 * TRIP_REQUEST_ACK_ERROR analytics event. The LocationService passed in supplies the driver id
 * from app preferences and the trip id from its message queue.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InTripEventType
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitTripReceiveAcknowledgementCollector(private val locationService: LocationService) :
    FlowCollector<ApiState<BaseResponse>> {

    override suspend fun emit(value: ApiState<BaseResponse>) {

        // Any other ApiState subtype falls through both checks and is ignored.
        if (value is ApiState.Success) {
            logd("Submit_trip_receive_acknowledgement_api", value.data.success.toString())
        } else if (value is ApiState.Failure) {
            logd("Submit_trip_receive_acknowledgement_api", value.msg)

            // The trip id is read from the queue when the failure arrives, not carried with the
            // request, so it reflects whatever trip the queue holds at that moment.
            sendDriverAnalyticsEvent(
                InTripEventType.TRIP_REQUEST_ACK_ERROR.name,
                mapOf(
                    "driverid" to locationService.appPreferenceProvider.userId,
                    "tripid" to locationService.locationSerMessageQueue.tripId
                )
            )
        }
    }
}
