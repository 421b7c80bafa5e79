/*
 * Bundles seven no-argument, Unit-returning click callbacks into one immutable value, so they can
 * be passed together as a single parameter.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

data class MoreOptionsActions(
    val onDirectionsClick : ()-> Unit,
    val onCancelRideClickMoreOptions : () -> Unit,
    val onMelrivoDirectionClick : () -> Unit,
    val onFinishRideClickMoreOptions : () -> Unit,
    val onSafetyCenterClickMoreOptions : () -> Unit,
    val onWazeMapClick : () -> Unit,
    val onGoogleMapClick : () -> Unit,
)
