// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

import android.location.Location

/**
 * Hands the device position to its listeners. The stand-in has no road network, so the
 * "snapped" position is the raw one.
 */
class RoadSnappedLocationProvider internal constructor() {
    interface LocationListener {
        fun onLocationChanged(location: Location?)
        fun onRawLocationUpdate(location: Location?) {}
    }

    private val listeners = mutableSetOf<LocationListener>()

    var lastLocation: Location? = null
        private set

    @Synchronized
    fun addLocationListener(listener: LocationListener) {
        listeners += listener
    }

    @Synchronized
    fun removeLocationListener(listener: LocationListener) {
        listeners -= listener
    }

    /** Called by the navigator with each new position of the device. */
    @Synchronized
    internal fun onLocation(location: Location) {
        lastLocation = location
        listeners.forEach {
            it.onRawLocationUpdate(location)
            it.onLocationChanged(location)
        }
    }
}
