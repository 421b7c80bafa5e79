/*
 * Turns a successful cancel-reason response for one stop into a MULTISTOPS_DRIVER_CANCELED
 * sub-trip update. The update is built from the stored user id, the driver's current location and
 * the given tripId. A Failure is only logged, and Loading is ignored.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.TripCancelModel
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

class FinishTripReasonInStopCollector(
    private val viewModel: ActiveTripViewModel,
    private val tripId: String
) : FlowCollector<ApiState<TripCancelModel>> {
    override suspend fun emit(value: ApiState<TripCancelModel>) {
        if (value is ApiState.Success) {
            viewModel.updateSubTripStatusRequest(
                updateMultiStopSubTripRequest = UpdateTripRequest(
                    status = "MULTISTOPS_DRIVER_CANCELED",
                    driver = viewModel.appPreferenceProvider.userId,
                    location = LocationAddressProperties(
                        lat = viewModel.getUserLocation().latitude.toDouble(),
                        lng = viewModel.getUserLocation().longitude.toDouble(),
                    ),
                    tripId = tripId
                ), onSuccessSubTripRequestResponse = SubTripUpdatedCallback
            )
        } else if (value is ApiState.Failure) {
            logd("ErrorState", "Error Message = ${value.msg}")
        }
    }
}
