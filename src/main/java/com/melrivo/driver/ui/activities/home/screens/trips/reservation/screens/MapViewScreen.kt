/*
 * Shows a reservation trip on an embedded Google map with pickup and destination markers and the
 * decoded route, plus a button that hands a route to an external navigation app. MapViewScreen
 * gets the GoogleMap asynchronously inside the AndroidView update block and stores both trip
 * points in Compose state. Once the map reports it has loaded, it draws the markers and route,
 * then calls moveCameraToLocation. The mapType string picks the header label, the camera framing
 * and the button's route. The button reads the same point state, so a click does nothing until map
 * setup has filled in the points.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.rememberMapViewWithLifeCycle
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.navigation.MapType
import com.melrivo.driver.ui.activities.theme.blueColor
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.cameraUpdate
import com.melrivo.driver.utils.getHeaderLabel
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.extensions.bitmapDescriptorFromVector
import com.melrivo.driver.utils.extensions.disableSemanticsNodes
import com.melrivo.driver.utils.extensions.openNavigationApp
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * mapType must be the exact name of a MapType constant, because it is passed to MapType.valueOf
 * and compared with the constants' string forms. preferenceProvider supplies the driver's stored
 * position and the preferred navigation app.
 */
@Composable
fun MapViewScreen(
    navHostController: NavHostController,
    trips: ReservationTripsModel.Trips,
    preferenceProvider: AppPreferenceProvider,
    mapType: String,
    context: Context = LocalContext.current,
) {
    val mapView = rememberMapViewWithLifeCycle()
    // Both points start as null and are set only inside the map coroutine below. Both the
    // map-loaded callback and the directions button read them.
    var pickupPoint by remember { mutableStateOf<LatLng?>(null) }
    var destinationPoint by remember { mutableStateOf<LatLng?>(null) }
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // MapType.valueOf throws IllegalArgumentException for a string that matches no constant,
        // so a bad mapType fails while composing. The header's back action pops this screen off
        // the navigation stack.
        Header(stringResource(getHeaderLabel(MapType.valueOf(mapType)))) {
            navHostController.navigateUp()
        }
        Box(
            modifier = Modifier.disableSemanticsNodes().fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                AndroidView({ mapView }) { mapView ->
                    coroutineScope.launch {
                        // suspendCoroutine bridges the callback API. The coroutine suspends until
                        // onMapReady fires, then resumes with the GoogleMap, so the setup below
                        // runs only once a usable map exists.
                        val googleMap = suspendCoroutine<GoogleMap> { continuation ->
                            mapView.getMapAsync(object : OnMapReadyCallback {
                                override fun onMapReady(googleMap: GoogleMap) {
                                    continuation.resume(googleMap)
                                }
                            })
                        }
                        googleMap.uiSettings.isZoomControlsEnabled = false
                        googleMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                context,
                                com.melrivo.driver.R.raw.map_style
                            )
                        )
                        googleMap.uiSettings.isMyLocationButtonEnabled = true
                        // Coordinates are read as [longitude, latitude], so index 1 becomes the
                        // latitude. For example, [55.27, 25.20] gives LatLng(25.20, 55.27). A
                        // missing pickup or coordinate list gives 0.0, but a list with fewer than
                        // two entries throws.
                        pickupPoint = LatLng(
                            trips.pickup?.coordinates?.get(1) ?: 0.0,
                            trips.pickup?.coordinates?.get(0) ?: 0.0
                        )
                        destinationPoint = LatLng(
                            trips.destination?.coordinates?.get(1) ?: 0.0,
                            trips.destination?.coordinates?.get(0) ?: 0.0
                        )
                        // Markers, the route and the camera move are applied only after the map
                        // has finished loading. Work starts in a new coroutine on the same scope.
                        googleMap.setOnMapLoadedCallback {
                            coroutineScope.launch {
                                // Drawing needs both points. If either is null, nothing is added
                                // to the map and the matching run branch reports an exception to
                                // CrashReporter instead.
                                pickupPoint?.let { nonnullpickupPoint ->
                                    destinationPoint?.let { nonNulldestinationPoint ->
                                        val pickupMarker = MarkerOptions()
                                            .position(nonnullpickupPoint)
                                            .icon(
                                                context.bitmapDescriptorFromVector(
                                                    R.drawable.new_map_icn_rider_pickup
                                                )
                                            )
                                        val destinationMarker =
                                            MarkerOptions()
                                                .position(nonNulldestinationPoint)
                                                .icon(
                                                    context.bitmapDescriptorFromVector(
                                                        R.drawable.new_ic_map_pin_destination
                                                    )
                                                )
                                        googleMap.addMarker(destinationMarker)
                                        googleMap.addMarker(pickupMarker)
                                        // PolyUtil.decode turns Google's encoded polyline string
                                        // into points. A null polyline is decoded as an empty
                                        // string, giving an empty list, so the added polyline has
                                        // no points.
                                        val polylinelist: List<LatLng> =
                                            PolyUtil.decode(trips.polyline ?: "")
                                        googleMap.addPolyline(
                                            PolylineOptions().addAll(polylinelist)
                                                .color(context.resources.getColor(R.color.polylineColor))
                                        )
                                        // The camera is positioned last, after the markers and
                                        // route are on the map, and the framing depends on
                                        // mapType.
                                        moveCameraToLocation(
                                            context,
                                            googleMap,
                                            nonnullpickupPoint,
                                            nonNulldestinationPoint,
                                            mapType
                                        )
                                    } ?: run {
                                        CrashReporter.reportCrash(
                                            "MapViewScreen",
                                            Exception("destinationPoint LatLng is null")
                                        )
                                    }
                                } ?: run {
                                    CrashReporter.reportCrash(
                                        "MapViewScreen",
                                        Exception("destinationPoint LatLng is null")
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The button sits at the bottom centre of the map box. It is always enabled, even
            // before the points are known.
            BasicCommonButton(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomCenter),
                properties = DefaultButtonProperties(
                    text = stringResource(com.melrivo.driver.R.string.directions),
                    colors = DefaultButtonColors(
                        backgroundColor = blueColor,
                    ),
                    enabled = true,
                    iconRes = com.melrivo.driver.R.drawable.navigate
                )
            ) {
                // For departure, navigate from the driver's current location to the pickup point
                var departurePoint = pickupPoint
                var arrivalPoint = destinationPoint
                // Example: for DEPARTURE, the route runs from the stored driver position to the
                // pickup. For every other map type it runs from the pickup to the destination.
                if (mapType == MapType.DEPARTURE.toString()) {
                    // The arrival must be set before departurePoint is overwritten, or the pickup
                    // location would be lost. The route then runs from the driver's stored
                    // position to the pickup.
                    arrivalPoint = pickupPoint
                    departurePoint =
                        LatLng(
                            preferenceProvider.latitude.toDouble(),
                            preferenceProvider.longitude.toDouble()
                        )
                }
                // The external app is launched only when both ends are non-null, and each end is
                // passed as a latitude and longitude string pair. preferenceProvider.mapType is a
                // separate preference from this screen's mapType parameter and is handed to
                // openNavigationApp unchanged.
                departurePoint?.let { nonnullDepartureLatLng ->
                    arrivalPoint?.let { nonNulldDestinationLatLng ->
                        context.openNavigationApp(
                            preferenceProvider.mapType,
                            Pair(
                                nonnullDepartureLatLng.latitude.toString(),
                                nonnullDepartureLatLng.longitude.toString()
                            ),
                            Pair(
                                nonNulldDestinationLatLng.latitude.toString(),
                                nonNulldDestinationLatLng.longitude.toString()
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * For DESTINATION or DEPARTURE, the camera jumps instantly to that single point at zoom 16. For
 * JOURNEY, it animates to an update built from both points by cameraUpdate. For any other string,
 * the camera stays where it is.
 */
fun moveCameraToLocation(
    context: Context,
    map: GoogleMap,
    pickupPoint: LatLng,
    destinationPoint: LatLng,
    mapType: String
) {
    // Any exception from building or applying a camera update is caught here. The map keeps its
    // previous camera position and the error is only logged.
    try {
        if (mapType == MapType.DESTINATION.toString()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationPoint, 16f))
        } else if (mapType == MapType.DEPARTURE.toString()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupPoint, 16f))
        } else if (mapType == MapType.JOURNEY.toString()) {
            // Both endpoints go into the list handed to cameraUpdate together with the context, so
            // the JOURNEY view is derived from the pickup and destination only.
            val boundsList: ArrayList<LatLng> = ArrayList()
            boundsList.add(destinationPoint)
            boundsList.add(pickupPoint)
            map.animateCamera(cameraUpdate(boundsList, context))
        }
    } catch (e: Exception) {
        // Only the exception message is logged under the CameraException tag. Nothing is rethrown
        // or reported to CrashReporter.
        logd("CameraException", "TripReservationMapViewUI: ${e.message}")
    }
}
