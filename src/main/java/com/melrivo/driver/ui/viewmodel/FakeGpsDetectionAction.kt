/*
 * Handles a fake-GPS location callback by raising the alert state at most once. The location
 * argument itself is not read.
 */
package com.melrivo.driver.ui.viewmodel

import android.location.Location
import androidx.lifecycle.viewModelScope

internal class FakeGpsDetectionAction(
    private val viewModel: StatusViewModel,
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        if (viewModel.locationSerMessageQueue.isHomeActivityOnTop.value &&
            !viewModel.isFakeGpsBottomSheetAlreadyShown
        ) {
            viewModel._isFakeGpsDetected.value = true
            // Once set here, this flag blocks every later call until something else clears it.
            viewModel.isFakeGpsBottomSheetAlreadyShown = true
            viewModel.baseDetectionDelegate.onFakeGpsDetected(viewModel.viewModelScope, "", "FAKE_GPS_IS_ON")
        }
    }
}
