/*
 * Gathers what the active-trip bottom sheets need into one value: the trip's identity and status,
 * language, map type and cancel reasons, plus callbacks for screen actions and map-type changes.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ModalBottomSheetState

import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Holds both a persistent main sheet and a modal child sheet, with a coroutine scope from which
 * their suspending expand, show and hide calls can be launched; nullable fields may simply be
 * absent.
 */
data class ActiveTripSheetParams(
    val languageCode: String?,
    val cancelTripReasons: CancelTripReasonsModel?,
    val mapType: String?,
    val tripId: String,
    val tripStatus: String,
    val appPreferenceProvider: AppPreferenceProvider?,
    val onAction: (ActiveTripScreenActionEvent) -> Unit,
    val onMapChange: (String) -> Unit,
    val coroutineScope: CoroutineScope,
    val childBottomSheetState: ModalBottomSheetState,
    val mainBottomSheetState: BottomSheetState,
    val sheetContent: ActiveTripBottomSheetContent?,
    val subTripStatus: TripStatusProgress?

)
