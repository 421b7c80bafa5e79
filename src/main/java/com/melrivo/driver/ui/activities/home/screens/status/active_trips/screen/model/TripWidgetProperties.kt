/*
 * Groups the driver, trip, speed, status, chat and current stop values that a trip widget reads
 * into one value, so callers pass a single object.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import androidx.compose.runtime.MutableState
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * Only isFollowEnabled is a MutableState, so writing to it changes the state that every holder of
 * that same object sees; other fields change only by building a new instance with copy().
 */
data class TripWidgetProperties(
    val appPreferenceProvider: AppPreferenceProvider?,
    val driverId: String,
    val tripId: String,
    val rideServiceLabel: String?,
    val speed: String,
    val activeTripState: StatusContract.ActiveTripState,
    val tripStatus: String,
    val isFollowEnabled: MutableState<Boolean>,
    val rideSharingStatus: String?,
    val isSafetyCenterAvailable: Boolean,
    val chatStatus: ChatStatus,
    val sheetStatus: String,
    val currentSubTripStopItem: CurrentSubTripStopItem?,
)
