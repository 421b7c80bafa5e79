package com.melrivo.driver.ui.activities.home.screens.status

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Class that implements OnMapReadyCallback and allows coroutines to await the map to be ready.
 *
 * When the map is ready, this callback will resume with the [GoogleMap] instance.
 *
 * @param continuation The coroutine continuation to be resumed when the map is ready.
 */
class MapReadyContinuation(private val continuation: Continuation<GoogleMap>) : OnMapReadyCallback {
    /**
     * The Maps SDK calls this once the map behind a getMapAsync registration is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // A continuation can be resumed only once and a second resume throws, so register each
        // instance with getMapAsync only once.
        continuation.resume(googleMap)
    }
}
