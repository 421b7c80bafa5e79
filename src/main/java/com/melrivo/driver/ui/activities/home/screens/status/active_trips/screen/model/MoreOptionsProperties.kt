/*
 * Holds five immutable values: a nullable map type, a required trip status string, an optional
 * progress enum and two flags.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import com.melrivo.driver.data.enums.TripStatusProgress

data class MoreOptionsProperties(
    val mapType: String?,
    val tripStatus: String,
    val subTripStatus: TripStatusProgress?,
    val isInAppFeatureEnabled: Boolean?,
    val isSafetyCenterFeatureAvailable: Boolean,
)
