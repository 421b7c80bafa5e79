/*
 * Logs the outcome of the trip display acknowledgement call under one tag: a success logs the
 * response's success flag and a failure logs its message.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal object SubmitTripDisplayAcknowledgementCollector : FlowCollector<ApiState<BaseResponse>> {

    override suspend fun emit(value: ApiState<BaseResponse>) {

        // Any ApiState subtype other than Success or Failure matches neither check and is dropped
        // without a log.
        if (value is ApiState.Success) {
            logd("Submit_trip_display_acknowledgement_api", value.data.success.toString())
        } else if(value is ApiState.Failure) {
            logd("Submit_trip_display_acknowledgement_api", value.msg)
        }
    }
}
