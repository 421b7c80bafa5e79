/*
 * Holds, in one immutable value, the driver, trip, map, chat and permission settings that the
 * active-trip screen model passes around together.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.viewmodel.states.StatusContract

/**
 * Equal field values make instances equal, and copy() can change single fields; four fields may be
 * null, and speed is held as text.
 */
data class ProfileData(
    val isInAppNavigationEnabled : Boolean,
    val inAppFeatureFlag : Boolean,
    val favoriteMapType: String?,
    val driverId : String,
    val tripId: String,
    val speed : String,
    val activeTripState : StatusContract.ActiveTripState,
    val tripStatus : String,
    val isFollowEnabled : Boolean,
    val sheetStatus: String,
    val rideServiceLabel: String?,
    val rideSharingStatus: String?,
    val isSafetyCenterAvailable : Boolean,
    val chatStatus : ChatStatus,
    val locationPermission: Boolean,
    val currentSubTripStopItem: CurrentSubTripStopItem?,
    val isRideMultiStop : Boolean
)
