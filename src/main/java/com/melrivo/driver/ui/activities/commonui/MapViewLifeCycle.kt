/*
 * Creates one MapView per composition and forwards the host lifecycle's events to it through an
 * observer that is registered inside a DisposableEffect. The effect restarts whenever the
 * lifecycle or the map changes. The value returned by MapViewLifecycleDisposable becomes the
 * effect's dispose result.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.MapView
import com.melrivo.driver.R

/** A MapView that follows the lifecycle of the screen it is shown in. */
@Composable
fun rememberMapViewWithLifeCycle(): MapView {
    val context = LocalContext.current
    // remember keeps the same MapView across recompositions, so the map is not rebuilt and its
    // events stay with a single instance.
    val mapView = remember { MapView(context).apply { id = R.id.map } }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Passing null means no saved Bundle is given, so the map does not restore any
                // earlier state on create.
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> {}
            }
        }
        // A newly added observer receives the events up to the lifecycle's current state, so a map
        // composed after resume still gets create, start and resume.
        lifecycle.addObserver(observer)
        MapViewLifecycleDisposable(lifecycle, observer)
    }
    return mapView
}
