/*
 * Describes one sub-trip stop button: label, optional icon, tag and click action.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

data class SubTripsStopButtonsProperties(
    val text: String,
    val isResourceEnabled : Boolean,
    val iconResource: Int?,
    val tagId : String,
    val onClick: () -> Unit
)
