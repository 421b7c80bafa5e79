/*
 * Routes each trip status update result to the activity. Success passes its data to
 * handleTripStatusSuccess, Failure passes its message to handleTripStatusFailure, and any other
 * ApiState is ignored.
 */
package com.melrivo.driver.ui.activities.home

import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

class TripStatusUpdateCollector(
        private val activity: HomeActivity
) : FlowCollector<ApiState<UpdateTripStatusModel>> {
    override suspend fun emit(value: ApiState<UpdateTripStatusModel>) {
        when (value) {
            is ApiState.Success -> activity.handleTripStatusSuccess(value.data)
            is ApiState.Failure -> activity.handleTripStatusFailure(value.msg)
            else -> {}
        }
    }
}
