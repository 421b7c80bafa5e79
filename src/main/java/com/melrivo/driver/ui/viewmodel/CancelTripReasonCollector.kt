/*
 * Handles each state of a trip-cancel-reason request for the active trip view model. Loading shows
 * the loader, and Failure hides it and logs the message. Success hides the loader, disconnects the
 * trip socket, sends a DRIVER_COMING_CANCELED status update, disconnects again and re-emits the
 * response data through _submitCancelTripReason.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.TripCancelModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

class CancelTripReasonCollector(
    private val viewModel: ActiveTripViewModel, private val tripId: String
) : FlowCollector<ApiState<TripCancelModel>> {
    override suspend fun emit(value: ApiState<TripCancelModel>) {
        if (value is ApiState.Success) {
            viewModel._showLoading.value = false
            viewModel.disconnectTripFromSocket(tripId)
            // The trip id and driver come from the active trip state when it holds a trip.
            // Otherwise they fall back to the message queue's tripId and the stored user id.
            val id = ((viewModel.activeTrip.value as StatusContract.ActiveTripState).data
                ?.trip?.id) ?: viewModel.locationSerMessageQueue.tripId

            viewModel.sendUpdateTripRequest(
                UpdateTripRequest(
                    status = "DRIVER_COMING_CANCELED",
                    driver = ((viewModel.activeTrip.value as StatusContract.ActiveTripState).data
                        ?.trip?.driver)
                        ?: viewModel.appPreferenceProvider.userId,
                    tripId = id
                )
            )
            // This disconnect uses the id read from the state, which can differ from the
            // constructor's tripId used in the first disconnect.
            viewModel.disconnectTripFromSocket(
                tripId = ((viewModel.activeTrip.value as StatusContract.ActiveTripState).data
                    ?.trip?.id) ?: viewModel.locationSerMessageQueue.tripId
            )
            viewModel._submitCancelTripReason.emit(value.data)
        } else if (value is ApiState.Failure) {
            viewModel._showLoading.value = false
            logd("ErrorState", "Error Message = ${value.msg}")
        } else if (value is ApiState.Loading)
            viewModel._showLoading.value = true
    }
}
