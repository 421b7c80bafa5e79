// Stand-in for the camera-follow member the Google Navigation SDK adds to its GoogleMap
// (not served by any registry); it is an extension of the Maps SDK's GoogleMap here.
package com.google.android.gms.maps

/** Shows the driver's position on the map and keeps it in view (perspective 0 = tilted). */
fun GoogleMap.followMyLocation(perspective: Int) {
    try {
        isMyLocationEnabled = true
        uiSettings.isMyLocationButtonEnabled = false
        if (perspective == 0) animateCamera(CameraUpdateFactory.zoomTo(17f))
    } catch (e: SecurityException) {
        // Without the location permission the map cannot show the driver.
    }
}
