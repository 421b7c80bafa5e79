/*
 * Click action for a trips performance entry, mirroring the time action. Invoking it sets the
 * trips sheet flag to true and the time sheet flag to false, then sends a TripsPerformanceDetails
 * event that carries its entry.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.model.response.DriverPerformanceModel

internal class TripsPerformanceClickAction(
    private val onTripsSheetChange: (state: Boolean) ->Unit,
    private val onTimeSheetChange: (state: Boolean) ->Unit,
    private val onClick: (driverPerformanceScreenClick: DriverPerformanceScreenClickEventType) ->Unit,
    private val response: DriverPerformanceModel.DriverPerformance
) : () -> Unit {
    override fun invoke() {
        // Both flags are written before onClick, so the flag change comes before the event.
        onTripsSheetChange.invoke(true)
        onTimeSheetChange.invoke(false)
        onClick.invoke(
            DriverPerformanceScreenClickEventType.TripsPerformanceDetails(
                response
            )
        )
    }
}
