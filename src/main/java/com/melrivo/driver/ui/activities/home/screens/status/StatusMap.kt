/*
 * Shows a Google Maps MapView inside Compose and starts the profile-deletion flow. Map hosts a
 * MapView it is given through AndroidView. On each update it turns userLocation into a LatLng and
 * hands map setup to configureMap, along with a remembered marker holder. callDeleteUserProfile
 * collects the view model's deleteData in the caller's scope, using a DeleteProfileCollector built
 * from the view model and hideBottomSheet.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
internal fun Map(
    mapView: MapView?,
    context: Context,
    mapPointerResId: Int,
    userLocation: LocationServiceModel,
    onMarkerClick: (Marker) -> Unit
) {
    // Kept across recompositions. configureMap stores the marker it placed in this
    // state.
    val markerState = remember { mutableStateOf<Marker?>(null) }

    // A null mapView draws nothing, with no placeholder in its place.
    if (mapView != null) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory returns the same MapView instance instead of building one. The update
            // block runs again when recomposition brings new inputs, so a new userLocation calls
            // configureMap again.
            AndroidView(
                factory = { mapView },
                update = { map ->
                    val latLng =
                        LatLng(userLocation.latitude.toDouble(), userLocation.longitude.toDouble())
                    // Map setup runs on the main thread, outside the composition
                    CoroutineScope(Dispatchers.Main).launch {
                        configureMap(
                            map,
                            context,
                            latLng,
                            mapPointerResId,
                            userLocation,
                            markerState,
                            { markerClick: Marker -> onMarkerClick(markerClick) }
                        )
                    }
                }
            )
        }
    }
}

internal fun callDeleteUserProfile(
    statusViewModel: StatusViewModel,
    scope: CoroutineScope,
    hideBottomSheet: () -> Unit
) {
    scope.launch {
        // collect suspends until the flow ends, so this job stays active until then or until the
        // scope is cancelled.
        statusViewModel.deleteData.collect(
            DeleteProfileCollector(
                statusViewModel,
                hideBottomSheet
            )
        )
    }
}
