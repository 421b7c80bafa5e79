/*
 * Bundles what an active-trip map needs into one immutable value: the map view, the trip state and
 * status, the driver's location, and flags for the polyline and the marker.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import com.google.android.gms.maps.MapView
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.background_location.model.LocationServiceModel

data class ActiveTripMapProperties(
    val mapView: MapView,
    val activeTrip: StatusContract.ActiveTripState,
    val tripStatus: String,
    val showTripAcceptPolyLine: Boolean,
    val navigateMarker: Boolean,
    val currentDriverLocation: LocationServiceModel
)
