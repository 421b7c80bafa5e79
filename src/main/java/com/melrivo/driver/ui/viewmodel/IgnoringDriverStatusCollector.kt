/*
 * Discards every driver-status update state, for callers that must collect the flow but need none
 * of its results.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

object IgnoringDriverStatusCollector : FlowCollector<ApiState<DriverStatusUpdateResponse>> {
    override suspend fun emit(value: ApiState<DriverStatusUpdateResponse>) {}
}
