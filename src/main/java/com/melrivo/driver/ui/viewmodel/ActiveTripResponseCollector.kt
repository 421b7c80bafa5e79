/*
 * Turns each state of an active-trip request into view-model updates, writing straight into the
 * view model's mutable fields and keeping no state of its own. Loading shows the spinner only if
 * the caller asked for it. Failure hides the spinner and can publish an error state. Success
 * refreshes computed values, the multi-stop item and the sub-trip status, then passes the
 * resulting stop item to the caller's callback.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

class ActiveTripResponseCollector(
    private val viewModel: ActiveTripViewModel,
    private val updateState: Boolean,
    private val showProgressBar: Boolean,
    private val onSuccessGetActiveTripResponse: (item: CurrentSubTripStopItem?) -> Unit
) : FlowCollector<ApiState<ActiveTripResponse>> {

    override suspend fun emit(value: ApiState<ActiveTripResponse>) {
        when (value) {
            is ApiState.Success -> {
                // This runs even when updateState is false, so the computed values follow every
                // successful response whether or not _activeTrip is replaced.
                viewModel.updateActiveTripComputedValues(value.data.trip)
                viewModel._showLoading.value = false
                if (updateState) {
                    viewModel._activeTrip.value = StatusContract.ActiveTripState(value.data, "", false)
                }

                value.data.trip?.let { trip ->
                    viewModel.setActiveMultiStopItem(
                        trip.subTripData?.stopsData,
                        trip.id ?: "-"
                    )
                    // The status text is lowercased before lookup, so "STARTED" is searched as
                    // "started". If there is no sub-trip status, or find returns null for it, the
                    // previous value is kept.
                    viewModel._subTripStatus.value =
                        trip.subTripData?.currentSubTripStatus?.let { TripStatusProgress.find(it.lowercase()) } ?: viewModel._subTripStatus.value
                    // Once the last stop is finished while the sub-trip is still started, mark the current stop item accordingly
                    if (viewModel.subStripStopItem?.isLastStopAlreadyFinished == true && trip.subTripData?.currentSubTripStatus == "STARTED") {
                        // The copy leaves the current stop item unchanged; if it is null, the
                        // stop item is not replaced.
                        viewModel.getMultiStopCurrentTripItem()?.copy(isLastStopAlreadyFinished = false)?.let {
                            viewModel.setSubTripStopItem(it)
                        }
                    }
                    // The callback runs only when the response carries a trip. It receives the
                    // stop item as it stands after the optional replacement above.
                    onSuccessGetActiveTripResponse(viewModel.subStripStopItem)
                }
            }

            is ApiState.Failure -> {
                viewModel._showLoading.value = false
                if (updateState) {
                    viewModel._activeTrip.value = StatusContract.ActiveTripState(null, value.msg, false)
                }
            }

            ApiState.Loading -> {
                // When showProgressBar is false, Loading changes nothing, yet Success and Failure
                // still clear the spinner.
                if (showProgressBar) viewModel._showLoading.value = true
            }

            else -> {}
        }
    }
}
