/*
 * Collects the result of a trip receive acknowledgement for one trip. Success logs the response's
 * success flag; Failure logs its message and sends a TRIP_REQUEST_ACK_ERROR analytics event with
 * the driver id from the view model's preferences and this trip id. Any other ApiState is ignored.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driveranalytics.data.InTripEventType

import kotlinx.coroutines.flow.FlowCollector

  internal class TripReceiveAcknowledgementCollector(
        private val viewModel: StatusViewModel,
        private val tripId: String
    ) : FlowCollector<ApiState<BaseResponse>> {

        override suspend fun emit(value: ApiState<BaseResponse>) {
            if (value is ApiState.Success) {
                logd("submitTripReceiveAcknowledgement", value.data.success.toString())
            } else if (value is ApiState.Failure) {
                logd("submitTripReceiveAcknowledgement", value.msg)
                sendDriverAnalyticsEvent(
                    event = InTripEventType.TRIP_REQUEST_ACK_ERROR.name,
                    properties = mapOf(
                        "driverid" to viewModel.appPreferenceProvider.userId,
                        "tripid" to tripId
                    )
                )
            }
        }
    }
