/*
 * Immutable safety-center settings whose defaults leave both features off and the sharing status
 * "N/A".
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

data class SafetyCenterProperties(
    val isRideSharingFeatureEnabled: Boolean = false,
    val isEmergencyCallFeatureEnabled: Boolean = false,
    val rideSharingStatus: String = "N/A",
)
