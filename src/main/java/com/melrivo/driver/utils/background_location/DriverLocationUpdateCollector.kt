/*
 * Logs the outcome of each location update call. It holds no state, so one shared object can serve
 * every collection.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.data.model.response.UpdateLocationResponse
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

object DriverLocationUpdateCollector: FlowCollector<ApiState<UpdateLocationResponse>> {
    override suspend fun emit(state: ApiState<UpdateLocationResponse>) {
        // Only Success and Failure are logged; any other ApiState, such as Loading, passes
        // silently.
        if (state is ApiState.Success) {
            logd("Location_update_api", "Location Update: Successfully ${state.data.updated}")
        } else if (state is ApiState.Failure) {
            logd("Location_update_api", "Location Update: Failure Message ${state.msg}")
        }
    }
}
