/*
 * Logs the result of sending device info. It logs the success message on Success and the error
 * message on Failure, and ignores every other ApiState.
 */
package com.melrivo.driver.ui.activities.home

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

object SendDeviceInfoLogger : FlowCollector<ApiState<BaseResponse>> {
    override suspend fun emit(value: ApiState<BaseResponse>) {
        when (value) {
            is ApiState.Success -> logd("Send Info", value.data.successMessage.toString())

            is ApiState.Failure -> logd("Send Info Error", "Error Message = ${value.msg}")
            else -> {}
        }
    }
}
