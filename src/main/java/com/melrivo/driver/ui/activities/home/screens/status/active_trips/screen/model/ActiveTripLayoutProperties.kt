/*
 * Groups the state a layout for an active trip reads into one value: map view, driver location and
 * speed, trip and driver identifiers, trip and chat status, the result of a trip-status API call,
 * route-step images and times, pager locations and the current sub-trip stop. Most fields are
 * read-only vals, so changing them means building a new instance, for example with the generated
 * copy. The two MutableState fields, follow mode and bottom-sheet content, can be written in place
 * by any holder of the object.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.MapView
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.data.model.PagerLocationModel
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState

/**
 * Many fields are nullable and must be handled when absent, including the preference provider, map
 * view, step images and names, and time and distance values.
 */
data class ActiveTripLayoutProperties(
    val appPreferenceProvider: AppPreferenceProvider?,
    val mapView: MapView?,
    val navigateMarker: Boolean,
    val currentDriverLocation: LocationServiceModel,
    val showTripAcceptPolyLine: Boolean,
    val driverId: String,
    val tripId: String,
    val speed: String,
    val activeTrip: StatusContract.ActiveTripState,
    val isTripShared: String?,
    val showDialog: Boolean,
    val tripStatus: String,
    val isFollowEnabled: MutableState<Boolean>,
    val chatStatus: ChatStatus,
    val updateTripStatus: ApiState<UpdateTripStatusModel?>,
    val currentImageId: Int?,
    val currentStepName: String?,
    val nextImageId: Int?,
    val timeToCurrentStepSeconds: String?,
    val timeToFinalStepSeconds: String?,
    val distanceToFinalStepSeconds: String?,
    val pagerLocationData: List<PagerLocationModel>?,
    val currentSheetContent: MutableState<ActiveTripBottomSheetContent?>,
    val currentSubTripStopItem: CurrentSubTripStopItem?
)
