/*
 * Holds, in one value, the flags, trip endpoints, driver coordinates, trip state and map view used
 * for the active-trip navigation or map display; pickup, destination, coordinates and map view may
 * be null.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.MapView
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.background_location.model.LocationServiceModel

/**
 * copy() keeps the same isFollowEnabled state and MapView, so a change made through one copy is
 * seen by the others.
 */
data class NavigationOrMapViewProperties(
    val showInAppNavigation: Boolean,
    val inAppFeatureFlag: Boolean,
    val tripPickup: LocationAddressProperties?,
    val isFollowEnabled: MutableState<Boolean>,
    val tripDestination: LocationAddressProperties?,
    val currentLat: Double?,
    val currentLng: Double?,
    val tripStatus: String,
    val mapView: MapView?,
    val activeTrip: StatusContract.ActiveTripState,
    val showTripAcceptPolyLine: Boolean,
    val navigateMarker: Boolean,
    val currentDriverLocation: LocationServiceModel
)
