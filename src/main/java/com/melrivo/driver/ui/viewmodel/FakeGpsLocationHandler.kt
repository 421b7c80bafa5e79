/*
 * Handles a location flagged as fake GPS without reading the location itself. Unless the bottom
 * sheet is marked as already shown, it raises the detection flag and reports the event for the
 * current trip id.
 */
package com.melrivo.driver.ui.viewmodel

import android.location.Location

import androidx.lifecycle.viewModelScope

class FakeGpsLocationHandler(
    private val viewModel: ActiveTripViewModel
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        val alreadyShown = viewModel.isFakeGpsBottomSheetAlreadyShown
        if (!alreadyShown) {

            // The shown flag is not set here, so repeated calls keep reporting until something
            // else sets it.
            viewModel._isFakeGpsDetected.value = true
            viewModel.baseDetectionDelegate.onFakeGpsDetected(
                viewModel.viewModelScope,
                viewModel.locationSerMessageQueue.tripId,
                "FAKE_GPS_USED_IN_TRIP"
            )
        }
    }
}
