/*
 * Places map markers for a trip's stops and builds marker options for a single custom pin.
 * AddMultiStopMarker goes through the stops in list order and adds one marker at each
 * destination's latitude and longitude. Each marker shows the looping spinner as its icon and the
 * formatted address as its title. createCustomMarkerPin works on its own and only returns the
 * options, so the caller adds them to a map.
 */
package com.melrivo.driver.ui.activities.commonui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.melrivo.driver.R
import com.melrivo.driver.data.model.trip.StopData
import com.melrivo.driver.utils.extensions.bitmapDescriptorFromVector

@Composable
fun AddMultiStopMarker(multiStops: List<StopData>) {
    multiStops.forEachIndexed { index, stopData ->
        val position = LatLng(
            stopData.destination.location.lat,
            stopData.destination.location.lng
        )
        // Each marker's state is keyed by the stop's index, so it follows list position, not stop
        // identity. The position is applied to the state on every composition so it follows the stop.
        val markerState = rememberMarkerState("stop $index", position)
        SideEffect { markerState.position = position }

        // The composable content below is drawn as the marker's icon instead of a bitmap resource.
        MarkerComposable(
            state = markerState,
            title = stopData.destination.formattedAddress
        ) {
            LottieLoadingSpinner(
                modifier = Modifier.logMeasureSize("MultiStopMarker"),
                animationRes = R.raw.spinner_white
            )
        }
    }
}

/**
 * contentDescription is "markerIcon" when the caller passes none, and the icon comes from
 * bitmapDescriptorFromVector applied to markerResourceId.
 */
fun createCustomMarkerPin(
    context: Context,
    markerResourceId: Int,
    location: LatLng,
    title: String,
    contentDescription: String = "markerIcon"
): MarkerOptions {
    return MarkerOptions()
        .position(location)
        .icon(context.bitmapDescriptorFromVector(markerResourceId))
        .contentDescription(contentDescription)
        .title(title)
}
