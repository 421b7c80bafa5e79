/*
 * Renders a trip-history card for a route between a pickup and a destination. When both locations
 * have coordinates, it shows a 128dp map with two markers and a decoded route polyline, and it
 * always shows the address details and a warning below. The outer Column's measured size is kept
 * in two remembered states and later turned into camera padding. Map setup runs in coroutines on a
 * remembered scope: it waits for getMapAsync, styles the map, and adds markers, the polyline and
 * the camera move only after the map-loaded callback fires. A preview builds a MapView with empty
 * locations.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.melrivo.driver.R
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonRouteDetailView
import com.melrivo.driver.ui.activities.commonui.WarningMessage
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.extensions.bitmapDescriptorFromVector
import com.melrivo.driver.utils.extensions.disableSemanticsNodes
import com.melrivo.driver.utils.getCameraPaddingAccordingScreenSize
import com.melrivo.driver.utils.logd
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The caller owns mapView, and it is returned unchanged from the AndroidView factory. context
 * defaults to the composition's LocalContext and supplies the map style, the marker icons and the
 * polyline colour.
 */
@Composable
fun RouteView(
    mapView: MapView,
    pickup: LocationAddressProperties,
    destination: LocationAddressProperties,
    polyline: String?,
    context: Context = LocalContext.current
) {
    // This scope is cancelled when RouteView leaves composition, which also stops any map-setup
    // coroutines launched from the AndroidView update block or the map-loaded callback.
    val coroutineScope = rememberCoroutineScope()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 5.dp)
            .testTag("crd_routeViewCard_tripDetails_tripHistoryDetailsScreen"),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = whiteColor
                ), contentAlignment = Alignment.TopStart
        ) {
            // Both sizes start at 0.dp and are updated on each layout pass. The camera step reads
            // them inside the map-loaded callback, so it uses whatever size was last measured by
            // then, or 0.dp if no layout has happened yet.
            var componentWidth by remember { mutableStateOf(0.dp) }
            var componentHeight by remember { mutableStateOf(0.dp) }
            // Density converts the pixel sizes from layout coordinates into dp.
            val density = LocalDensity.current
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .disableSemanticsNodes()
                    .padding(horizontal = 20.dp)
                    // The measured size is used to pad the camera around the route
                    .onGloballyPositioned { coordinates ->
                        componentWidth = with(density) { coordinates.size.width.toDp() }
                        // onGloballyPositioned comes after the horizontal padding, so it measures
                        // the content inside that padding. On a 400dp-wide screen, componentWidth
                        // is 360dp. The height covers the whole Column, including the map card,
                        // the route details and the warning.
                        componentHeight = with(density) { coordinates.size.height.toDp() }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // This checks only for null. The indexing below requires each coordinate list to
                // hold at least two entries.
                if (pickup.coordinates != null && destination.coordinates != null) {
                    ColumnSpacer(height = 20.dp)
                    BasicText(
                        text = stringResource(id = R.string.route),
                        params = DefaultTextParams.toH2MobileTypo().copy(
                            fontSize = 16.sp
                        )
                    )
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(128.dp)
                            .padding(top = 10.dp)
                            .testTag("crd_mapViewCard_tripDetails_tripHistoryDetailsScreen"),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        // The update block launches setup on the remembered scope so that the code
                        // can suspend while waiting for the map.
                        AndroidView(factory = { mapView }) { map ->
                            coroutineScope.launch {
                                // Turns the callback API into a suspension point: the coroutine
                                // pauses until getMapAsync delivers the GoogleMap and then resumes
                                // with it.
                                val googleMap = suspendCoroutine<GoogleMap> { cont ->
                                    map.getMapAsync { cont.resume(it) }
                                }
                                googleMap.uiSettings.isZoomControlsEnabled = false
                                // Applies the JSON style from the map_style raw resource.
                                googleMap.setMapStyle(
                                    MapStyleOptions.loadRawResourceStyle(
                                        context, R.raw.map_style
                                    )
                                )
                                // Coordinates are stored longitude first, but LatLng takes
                                // latitude first. For example, [13.4, 52.5] becomes LatLng(52.5,
                                // 13.4).
                                val pickupLocation =
                                    LatLng(
                                        pickup.coordinates[1],
                                        pickup.coordinates[0]
                                    )
                                val destinationLocation =
                                    LatLng(
                                        destination.coordinates[1],
                                        destination.coordinates[0])
                                // Markers, the polyline and the camera move wait until the map has
                                // finished loading. A bounds-based camera move on a map that has
                                // no size yet would throw, and the catch below logs such failures.
                                googleMap.setOnMapLoadedCallback {
                                    coroutineScope.launch {
                                        // The bounds include only the two endpoints and none of
                                        // the polyline's points.
                                        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                                        builder.include(pickupLocation)
                                        builder.include(destinationLocation)
                                        // The marker title is the text before the first comma or
                                        // period. "12 Main St., Springfield" gives "12 Main St",
                                        // and a null address gives an empty title.
                                        val pickupAddress =
                                            pickup.formattedAddress?.split(",", ".")?.firstOrNull()
                                                ?: ""
                                        googleMap.addMarker(
                                            MarkerOptions()
                                                .title(pickupAddress)
                                                .position(pickupLocation)
                                                .icon(
                                                    context.bitmapDescriptorFromVector(
                                                        R.drawable.new_map_icn_rider_pickup
                                                    )
                                                )
                                        )

                                        // Uses the same rule as the pickup title: text up to the
                                        // first comma or period, or empty when the address is
                                        // null.
                                        val destinationAddress =
                                            destination.formattedAddress?.split(",", ".")
                                                ?.firstOrNull() ?: ""
                                        googleMap.addMarker(
                                            MarkerOptions()
                                                .title(
                                                    destinationAddress
                                                )
                                                .position(destinationLocation).icon(
                                                    context.bitmapDescriptorFromVector(
                                                        R.drawable.new_ic_map_pin_destination
                                                    )
                                                )
                                        )
                                        // A null polyline is decoded as an empty string, which
                                        // yields no points, so the added polyline draws nothing.
                                        val decodedPolyLines = PolyUtil.decode(polyline ?: "")
                                        // The width is in pixels. Geodesic segments follow great
                                        // circles instead of straight screen lines.
                                        googleMap.addPolyline(
                                            PolylineOptions()
                                                .addAll(decodedPolyLines)
                                                .color(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.map_color
                                                    )
                                                )
                                                .width(6f)
                                                .geodesic(true)
                                        )

                                        try {
                                            // The padding comes from the measured Column size, not
                                            // from the 128dp map card. Its result is the gap that
                                            // newLatLngBounds keeps between the bounds and the map
                                            // edges.
                                            val getCameraPaddingAccordingScreenSized = getCameraPaddingAccordingScreenSize(
                                                componentWidth,
                                                componentHeight
                                            )
                                            googleMap.moveCamera(
                                                        (CameraUpdateFactory.newLatLngBounds(
                                                            builder.build(),
                                                            getCameraPaddingAccordingScreenSized
                                                        ))
                                            )
                                        } catch (e: Exception) {
                                            // On failure the camera keeps its default position,
                                            // while the markers and polyline are already on the
                                            // map.
                                            logd("CameraException", "TripHistoryDetailsMapViewUI: ${e.message}")
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                // A null formattedAddress is shown as empty text.
                CommonRouteDetailView(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .padding(
                            start = 10.dp,
                            top = 18.dp,
                            bottom = 18.dp
                        ),
                    pickup.formattedAddress ?: "",
                    destination.formattedAddress ?: ""
                )
                // The warning is shown whether or not the map section was rendered.
                WarningMessage(
                    description = stringResource(id = R.string.booking_history_route_waring)
                )
                ColumnSpacer(height = 20.dp)
            }
        }
    }
}


/**
 * Previews RouteView with both locations set to empty coordinate lists and null addresses, and
 * with no polyline.
 */
@Preview(showBackground = true)
@Composable
private fun RouteViewPreview() {
    val context = LocalContext.current
    // remember keeps a single MapView across recompositions of the preview. The id is set to
    // R.id.map before the view is handed to RouteView.
    val mapView = remember {
        MapView(context).apply {
            id = com.melrivo.driver.R.id.map
        }
    }
    // An empty list is not null, so RouteView enters its map branch for these locations.
    val pickup=LocationAddressProperties(coordinates =  emptyList(), formattedAddress = null)
    val destination=LocationAddressProperties(coordinates =  emptyList(), formattedAddress = null)
    RouteView(
        mapView=mapView, pickup=pickup, destination=destination, polyline = null
    )
}
