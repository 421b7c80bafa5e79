/*
 * Waits for the MapView's GoogleMap and reads the user's location from StatusViewModel. It then
 * animates the camera there over one second, zooming closer while the driver is online. It
 * suspends until the animation ends, so the caller resumes only after the camera settles.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun moveCameraToUserLocation(
    mapView: MapView,
    statusViewModel: StatusViewModel,
    driverOnlineStatus: MutableState<Boolean>
) {
    val googleMap: GoogleMap = suspendCoroutine { continuation ->
        mapView.getMapAsync { map ->
            continuation.resume(map)
        }
    }

    // A null location returns after the map has been obtained and leaves the camera where it was.
    val location = statusViewModel.getUserLocation() ?: return

    val cameraUpdate =
        CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude.toDouble(), location.longitude.toDouble()),
            if (driverOnlineStatus.value) 16f else 13f
        )

    // Only the callback resumes this continuation. If the map cancels the animation, the
    // continuation is cancelled and the caller gets a CancellationException instead of returning
    // normally.
    suspendCancellableCoroutine<Unit> { continuation ->
        googleMap.animateCamera(
            cameraUpdate,
            1000,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    // The camera animation finished without cancellation.
                    continuation.resume(Unit)
                }

                override fun onCancel() {
                    // The camera animation was cancelled.
                    continuation.cancel()
                }
            }
        )
    }
}
