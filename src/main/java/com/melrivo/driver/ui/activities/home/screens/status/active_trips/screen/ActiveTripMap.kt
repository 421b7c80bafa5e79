/*
 * Draws the active trip on a Google Map hosted in a Compose AndroidView: each update cancels the
 * previous redraw job, waits for the GoogleMap, and may animate the camera first. It then clears
 * the map and adds the driver, pickup, stop and drop-off markers plus the route and
 * driver-to-rider polylines. The driver marker is kept in Compose state so the marker click
 * listener can pass only that marker's clicks to the caller. Camera moves are one-shot requests:
 * after each animation finishes, the matching flag is reported back as false through its callback.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.PolyUtil
import com.melrivo.driver.R
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.data.model.trip.StopData
import com.melrivo.driver.ui.activities.commonui.createCustomMarkerPin
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripMapProperties
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.cameraUpdate
import com.melrivo.driver.utils.createPolyLine
import com.melrivo.driver.utils.generateBigIcon
import com.melrivo.driver.utils.getMultiStopData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Composable
fun ActiveTripMap(
    context: Context,
    activeTripMapProperties: ActiveTripMapProperties,
    onShowTripAcceptPolyLineChange: (Boolean) -> Unit,
    onNavigateMarkerChange: (Boolean) -> Unit,
    onMapMarkerClickListener: (Marker?) -> Unit
) {
    // Holds the driver marker from the latest redraw, so the click listener can tell it apart from
    // the pickup, stop and drop-off markers.
    var driverToRiderMarkerPin: Marker? by remember { mutableStateOf(null) }
    val activeTripMapScope = rememberCoroutineScope()
    // A one-slot holder that survives recomposition without triggering it; each update cancels the
    // job stored here before launching a new one, so an older redraw cannot keep drawing over a
    // newer one.
    val redrawJob = remember { arrayOfNulls<Job>(1) }
    AndroidView(
        factory = {
            activeTripMapProperties.mapView
        },
        update = {
            redrawJob[0]?.cancel()
            redrawJob[0] = activeTripMapScope.launch {
                // Wait until the map view hands out its GoogleMap
                val map: GoogleMap = suspendCoroutine { continuation ->
                    activeTripMapProperties.mapView.getMapAsync {
                        continuation.resume(it)
                    }
                }

                // These controls are switched off again on every redraw.
                map.uiSettings.apply {
                    isZoomControlsEnabled = false
                    isMapToolbarEnabled = false
                    isCompassEnabled = false
                }
                // When there is no trip data, nothing is cleared or drawn, and only the click
                // listener below is set.
                activeTripMapProperties.activeTrip.data?.trip?.let { trip ->
                    val multiStopList: List<StopData> =
                        getMultiStopData(trip.subTripData?.stopsData)

                    // Without both pickup and destination the function leaves early, before
                    // map.clear(), so earlier markers and polylines stay on screen.
                    if (hasValidTripPoints(trip).not()) {
                        return@let
                    }

                    val mapStyle = MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.map_style
                    )
                    // A null route polyline is decoded from an empty string, which yields an empty
                    // point list.
                    val latLngPoints = PolyUtil.decode(trip.polyline ?: "")

                    val driverToRiderLatLngPoints = PolyUtil.decode(trip.driverToRider?.polyline ?: "")
                    val driverCoordinates: LatLng = activeTripMapProperties.currentDriverLocation.let {
                        LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                    }
                    // Missing pickup coordinates fall back to 0.0; the destination below does the
                    // same.
                    val riderCoordinates = LatLng(
                        trip.pickup?.lat ?: 0.0,
                        trip.pickup?.lng ?: 0.0
                    )
                    val destinationCoordinates = LatLng(
                        trip.destination?.lat ?: 0.0,
                        trip.destination?.lng ?: 0.0
                    )
                    map.setMapStyle(mapStyle)
                    // The two camera branches are exclusive. For example, status "STARTED" with
                    // showTripAcceptPolyLine false and navigateMarker true skips the framing and
                    // zooms to the driver instead.
                    if (activeTripMapProperties.tripStatus == "STARTED" && activeTripMapProperties.showTripAcceptPolyLine) {

                        // The view is framed to fit the driver and the destination; listOfNotNull
                        // keeps both, since neither value is nullable here.
                        val latLongList: ArrayList<LatLng> =
                            ArrayList(listOfNotNull(driverCoordinates, destinationCoordinates))

                        val cameraUpdateObject = cameraUpdate(latLongList, context)
                        // Suspends until the 1000 ms animation ends. If the map cancels the
                        // animation, onCancel cancels the continuation, which throws a
                        // CancellationException in this coroutine. The redraw and the flag
                        // callback after it then do not run.
                        suspendCancellableCoroutine<Unit> { continuation ->
                            map.animateCamera(
                                cameraUpdateObject,
                                1000,
                                object : GoogleMap.CancelableCallback {
                                    override fun onFinish() {
                                        continuation.resume(Unit)
                                    }

                                    override fun onCancel() {
                                        continuation.cancel()
                                    }
                                })
                        }

                        // Marks the framing request as handled, and only after the animation has
                        // finished.
                        onShowTripAcceptPolyLineChange(false)
                    } else if (activeTripMapProperties.navigateMarker) {
                        // Centres on the driver's current location at zoom level 16.
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                activeTripMapProperties.currentDriverLocation.latitude.toDouble(),
                                activeTripMapProperties.currentDriverLocation.longitude.toDouble()
                            ),
                            16.0f
                        )
                        suspendCancellableCoroutine<Unit> { continuation ->
                            map.animateCamera(
                                cameraUpdate,
                                1000,
                                object : GoogleMap.CancelableCallback {
                                    override fun onFinish() {
                                        continuation.resume(Unit)
                                    }

                                    override fun onCancel() {
                                        continuation.cancel()
                                    }
                                })
                        }
                        // As in the framing branch, the flag is reported as handled only after the
                        // animation has completed.
                        onNavigateMarkerChange(false)
                    }

                    // Clearing happens after the camera move, and everything is added back fresh.
                    // This also removes the previous driver marker, whose reference is replaced
                    // just below.
                    map.clear()

                    val driverToRiderMarkerOptions = createDriverToRiderMakerOption(
                        context,
                        activeTripMapProperties.currentDriverLocation
                    )
                    val pickUpMarkerOptions = createCustomMarkerPin(
                        context,
                        R.drawable.new_map_icn_rider_pickup,
                        riderCoordinates,
                        trip.pickup?.formattedAddress ?: "-"
                    )

                    val dropOffMarkerOptions = createCustomMarkerPin(
                        context,
                        R.drawable.new_ic_map_pin_destination,
                        destinationCoordinates,
                        trip.destination?.formattedAddress ?: "-"
                    )

                    // addMarker's result is nullable, which is why the stored pin is Marker?.
                    driverToRiderMarkerPin =
                        map.addMarker(driverToRiderMarkerOptions)
                    map.addMarker(pickUpMarkerOptions)

                    // Each stop gets its own marker at its destination location, labelled with its
                    // address or "-" when the address is absent.
                    if (multiStopList.isNotEmpty()){
                        multiStopList.forEach { subTripStopsData ->
                            val multiStopCoordinates = LatLng(
                                subTripStopsData.destination.location.lat,
                                subTripStopsData.destination.location.lng
                            )
                            val multiStopMarkerOptions =
                                createCustomMarkerPin(
                                    context,
                                    R.drawable.multi_stop_blue_icon,
                                    multiStopCoordinates,
                                    subTripStopsData.destination.formattedAddress ?: "-"
                                )
                            map.addMarker(multiStopMarkerOptions)


                        }
                    }

                    // The drop-off marker is added after the stop markers.
                    map.addMarker(dropOffMarkerOptions)

                    // The full route is drawn in newPolylineColor, and the driver-to-rider leg is
                    // drawn after it in pink.
                    val polyline = createPolyLine(
                        latLngPoints,
                        ContextCompat.getColor(context, R.color.newPolylineColor),
                    true)

                    map.addPolyline(polyline)
                    val latLngDriverToRiderPoints = createPolyLine(
                        driverToRiderLatLngPoints,
                        ContextCompat.getColor(context, R.color.pink),
                    true)

                    map.addPolyline(latLngDriverToRiderPoints)
                }

                // A new listener is set on every redraw and replaces the old one. Clicks are
                // forwarded only when they hit the stored driver marker. Returning false keeps the
                // map's default click handling for every marker.
                map.setOnMarkerClickListener { marker ->

                    if (driverToRiderMarkerPin != null) {

                        if (marker == driverToRiderMarkerPin) {

                            onMapMarkerClickListener.invoke(marker)
                        }
                    }
                    return@setOnMarkerClickListener false
                }
            }
        }
    )


}


/**
 * Checks only that pickup and destination exist, not their coordinates; a null trip gives false.
 */
fun hasValidTripPoints(trip: ActiveTrip?): Boolean {
    return trip?.pickup != null && trip.destination != null
}

/**
 * Builds the driver marker options at the driver's current location, for the redraw above.
 */
fun createDriverToRiderMakerOption(
    context: Context,
    currentDriverLocation: LocationServiceModel
): MarkerOptions {
    return MarkerOptions().apply {
        position(
            LatLng(
                currentDriverLocation.latitude.toDouble(),
                currentDriverLocation.longitude.toDouble()
            )
        )
        // If generateBigIcon returns null, the marker keeps the default icon.
        generateBigIcon(context, R.drawable.new_mini_bus)?.let {
            val customIcon = BitmapDescriptorFactory.fromBitmap(it)
            icon(customIcon)
        }

        // Only with a bearing is the marker made flat and rotated to it, so its heading stays
        // fixed to the map surface when the map is rotated or tilted.
        if (currentDriverLocation.hasLocationBearing) {
            flat(true)
            rotation(currentDriverLocation.locationBearing)
        }
    }
}
