/*
 * Hides the trip request widget by setting its Compose state to false. It then clears the status
 * view model's assign socket state and resets the trip widget animation values.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.runtime.MutableState

class HideTripRequestWidgetCallback(
    private val showTripRequestWidget: MutableState<Boolean>,
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        showTripRequestWidget.value = false
        activity.statusViewModel.clearAssignSocketState()
        activity.statusViewModel.tripWidgetAnimation.resetTripAnimationValues()
    }
}
