/*
 * Logs the outcome of a trip display acknowledgement call: the success flag for ApiState.Success,
 * the message for ApiState.Failure, and nothing for any other state.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

  internal val tripDisplayAcknowledgementCollector = object : FlowCollector<ApiState<BaseResponse>> {
        override suspend fun emit(value: ApiState<BaseResponse>) {
            if (value is ApiState.Success) {
                logd("TripDisplayAcknowledgment", value.data.success.toString())
            } else if (value is ApiState.Failure) {
                logd("TripDisplayAcknowledgment", value.msg)
            }
        }
    }
