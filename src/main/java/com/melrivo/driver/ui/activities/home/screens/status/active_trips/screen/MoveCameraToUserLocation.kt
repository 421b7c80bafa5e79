/*
 * Animates a map view's camera to the user location reported by the view model, suspending first
 * until the map is ready and then until the animation ends.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

// The flag is the emitted flow value; the camera is moved regardless of it.
internal suspend fun moveCameraToUserLocation(
    mapView: MapView, activeTripViewModel: ActiveTripViewModel, followEnabled: Boolean
) {
    // getMapAsync hands over the map through a callback, so the coroutine resumes with the map
    // once it is delivered.
    val googleMap = suspendCoroutine<GoogleMap> { cont ->
        mapView.getMapAsync { cont.resume(it) }
    }
    // Centres on the user's latitude and longitude at zoom level 16.
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
        activeTripViewModel.getUserLocation().run { LatLng(latitude.toDouble(), longitude.toDouble()) },
        16f
    )
    // The animation runs for 1000 ms; onFinish resumes the caller, while onCancel cancels the
    // coroutine, so the caller gets a cancellation instead of a normal return.
    suspendCancellableCoroutine<Unit> { cont ->
        googleMap.animateCamera(cameraUpdate, 1000, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                cont.resume(Unit)
            }

            override fun onCancel() {
                cont.cancel()
            }
        })
    }
}
