/*
 * Writes each device-info send state it receives straight into the view model's _sendDeviceInfo
 * holder, replacing the previous state.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceInformationCollector(private val viewModel: StatusViewModel) :
    FlowCollector<ApiState<BaseResponse>> {
    override suspend fun emit(value: ApiState<BaseResponse>) {
        viewModel._sendDeviceInfo.value = value
    }
}
