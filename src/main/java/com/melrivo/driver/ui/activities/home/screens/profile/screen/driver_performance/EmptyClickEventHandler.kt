/*
 * Provides a do-nothing click handler for driver performance events, for places that need a
 * callback but no action.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType

object EmptyClickEventHandler : (DriverPerformanceScreenClickEventType) -> Unit {
    override fun invoke(clickEvent: DriverPerformanceScreenClickEventType) {
        // Default click handler; ignores every event.
    }
}
