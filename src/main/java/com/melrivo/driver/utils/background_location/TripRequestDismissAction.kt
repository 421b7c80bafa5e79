/*
 * Dismisses a trip request: it hides the widget, resets its animation, disconnects the trip status
 * socket for the message queue's trip id, then removes the overlay view.
 */
package com.melrivo.driver.utils.background_location

import androidx.compose.runtime.MutableState

import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation

class TripRequestDismissAction(
    private val showTripRequestWidget: MutableState<Boolean>,
    private val tripWidgetAnimation: TripWidgetAnimation,
    private val service : LocationService
) : () -> Unit {
    override fun invoke() {
        showTripRequestWidget.value = false
        tripWidgetAnimation.resetTripAnimationValues()
        service.disconnectTripStatusSocket(tripId = service.locationSerMessageQueue.tripId)
        service.removeOverLayView()
    }
}
