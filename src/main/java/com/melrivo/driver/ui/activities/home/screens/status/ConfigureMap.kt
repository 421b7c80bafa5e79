/*
 * Suspends until the MapView delivers its GoogleMap. It then turns off the zoom, toolbar and
 * compass controls, applies a style from a raw resource, and puts a new pointer marker at latLng.
 * The shared markerState holds the marker across calls, so each call removes the previous marker
 * before adding its own.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melrivo.driver.R
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.extensions.bitmapDescriptorFromVector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun configureMap(
    mapView: MapView,
    context: Context,
    latLng: LatLng,
    mapPointerResId: Int,
    userLocation: LocationServiceModel,
    markerState: MutableState<Marker?>,
    onMarkerClick: (Marker) -> Unit
) {

    // suspendCoroutine has no cancellation support, so this wait ends only when getMapAsync calls
    // back.
    val googleMap: GoogleMap = suspendCoroutine { continuation ->
        mapView.getMapAsync { map ->
            continuation.resume(map)
        }
    }

    googleMap.uiSettings.apply {
        isZoomControlsEnabled = false
        isMapToolbarEnabled = false
        isCompassEnabled = false
    }

    val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)

    googleMap.setMapStyle(mapStyleOptions)

    val markerOptions = MarkerOptions()
        .position(latLng)
        .icon(context.bitmapDescriptorFromVector(mapPointerResId))

    // A flat marker rotates with the map, so the pointer follows the bearing; without a bearing it
    // stays upright.
    if (userLocation.hasLocationBearing) {
        markerOptions.flat(true).rotation(userLocation.locationBearing)
    }

    val oldMarker = markerState.value
    oldMarker?.apply {
        remove()
    }

    markerState.value = googleMap.addMarker(markerOptions)

    googleMap.setOnMarkerClickListener { marker ->
        onMarkerClick(marker)
        // Returning false keeps the map's default click handling after the callback runs.
        false
    }
}
