/*
 * Carries the preference provider, the active trip state and a set of Compose MutableState holders
 * in one value, so code that receives it can read and write the shared trip screen flags and sheet
 * content.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import androidx.compose.runtime.MutableState
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * copy() does not copy the MutableState holders, so a copied value still shares them with the
 * original, and a write through either one changes the same state that Compose observes.
 */
data class HandleActionEventsProperties(
    val appPreferenceProvider: AppPreferenceProvider,
    val activeTrip: StatusContract.ActiveTripState,
    val isTripCanceled: MutableState<Boolean>,
    val callTripCancelAPI: MutableState<Boolean>,
    val showTripCancelButton: MutableState<Boolean>,
    val showTripAcceptPolyLine: MutableState<Boolean>,
    val tripStatus: MutableState<String>,
    var sheetContent: MutableState<ActiveTripBottomSheetContent?>,
    val isFollowEnabled: MutableState<Boolean>,
    val currentSubTripStopItem: MutableState<CurrentSubTripStopItem?>,
)
