/*
 * Renders a trip-request map with markers for the driver, pickup and destination, optional
 * multi-stop markers and two route polylines, then fits the camera to those three points.
 * TripRequestMap turns [longitude, latitude] lists into LatLng values and records its own measured
 * size in dp. It passes the markers and polylines as content to CustomGoogleMapWidget, which fixes
 * the styling and UI settings. The content draws nothing until onMapLoaded sets a shared flag.
 * After that, a LaunchedEffect calls animateMapCamera with the measured size, which fits the
 * points on screen and then lowers the centre so they sit higher.
 */
package com.melrivo.driver.ui.triprequest

import android.graphics.Point
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.MelrivoMapPin
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinComponentColor
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinType
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.AddMultiStopMarker
import com.melrivo.driver.ui.triprequest.models.TripRequestMapProperties
import com.melrivo.driver.utils.extensions.bitmapDescriptorFromVector
import com.melrivo.driver.utils.getCameraPaddingAccordingScreenSize
import kotlinx.coroutines.launch

@Composable
fun TripRequestMap(
    modifier: Modifier = Modifier,
    mapUiProperties: TripRequestMapProperties
) {
    // Set only by the map's onMapLoaded callback. While it is false, the content lambda returns
    // early, so no markers, polylines or camera animation are composed.
    val isMapLoaded = remember { mutableStateOf(false) }
    // Computed once on first composition, since remember has no key, so later changes to
    // mapUiProperties coordinates do not move the pickup or destination.
    val pickupPosition = remember {
        mutableStateOf(getLatLngPosition(mapUiProperties.pickupAddress.coordinates))
    }
    val destinationPosition = remember {
        mutableStateOf(getLatLngPosition(mapUiProperties.destinationAddress.coordinates))
    }
    // The library Saver keeps the camera across configuration changes. The initial zoom-10 view on
    // the pickup shows until the bounds animation runs.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply { position = CameraPosition.fromLatLngZoom(pickupPosition.value, 10F) }
    }
    val density = LocalDensity.current
    // Holds the map's size as (width, height) in dp. It stays (0.dp, 0.dp) until the first layout
    // pass reports a size.
    val componentDimensions = remember { mutableStateOf(Pair(0.dp, 0.dp)) }
    // Converts the reported pixel size to dp with the current density. It is keyed on density and
    // the state holder, so the same lambda is reused across recompositions.
    val onSizeChanged = remember(density, componentDimensions) {
        { coordinates: LayoutCoordinates ->
            componentDimensions.value = with(density) {
                Pair(coordinates.size.width.toDp(), coordinates.size.height.toDp())
            }
        }
    }
    CustomGoogleMapWidget(
        modifier = modifier
            .onGloballyPositioned(onSizeChanged),
        cameraPositionState = cameraPositionState,
        onMapLoaded = remember(isMapLoaded) { { isMapLoaded.value = true } },
        content = {
            if (!isMapLoaded.value) return@CustomGoogleMapWidget
            LaunchedEffect(componentDimensions) {
                // Only the driver, pickup and destination points define the framed area.
                // Multi-stops and polyline points are not included.
                val locationBounds = listOf(
                    mapUiProperties.driverPosition,
                    pickupPosition.value,
                    destinationPosition.value
                )
                // The effect is keyed on the state holder rather than its value, so it reads
                // whatever size is current when it first launches after the map loads.
                animateMapCamera(cameraPositionState, locationBounds, componentDimensions.value)
            }
            DriverMarker(mapUiProperties.driverPosition)
            PickupMarker(
                pickupPosition.value,
                mapUiProperties.pickupAddress.formattedAddress.orEmpty(),
                mapUiProperties.timeToPickup
            )
            DestinationMarker(
                destinationPosition.value,
                mapUiProperties.destinationAddress.formattedAddress.orEmpty(),
                mapUiProperties.timeToDestination
            )
            if (mapUiProperties.multiStops.isNotEmpty()) {
                AddMultiStopMarker(mapUiProperties.multiStops)
            }
            if (!mapUiProperties.driverToPickupPolyline.isNullOrEmpty()) {
                // Draws the driver-to-pickup leg in pink. The pickup-to-destination leg below uses
                // newPolylineColor, so the two routes can be told apart.
                DrawPolyline(mapUiProperties.driverToPickupPolyline!!, R.color.pink)
            }
            if (!mapUiProperties.pickupToDestinationPolyline.isNullOrEmpty()) {
                DrawPolyline(mapUiProperties.pickupToDestinationPolyline!!, R.color.newPolylineColor)
            }
        })
}

@Composable
private fun CustomGoogleMapWidget(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit
) {
    // Never reassigned here, so compass, indoor picker, toolbar, tilt gestures and zoom buttons
    // stay off for the lifetime of this composable.
    val uiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    val context = LocalContext.current
    // The style is loaded from a raw resource once per composable instance, because remember has
    // no key.
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_style
                )
            )
        )
    }
    GoogleMap(
        mergeDescendants = true,
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        contentDescription = "",
        uiSettings = uiSettings.value,
        onMapLoaded = onMapLoaded,
        properties = mapProperties.value,
        content = content
    )
}

@Composable
private fun DrawPolyline(encodedPolyline: String, color: Int) {
    val context = LocalContext.current
    // Decoded only on first composition. A later encodedPolyline passed to the same call site
    // keeps the first decoded points.
    val decodedPolyline = remember { PolyUtil.decode(encodedPolyline) }
    // A string that decodes to no points draws nothing.
    if (decodedPolyline.isNotEmpty()) {
        Polyline(
            points = decodedPolyline,
            color = Color(ContextCompat.getColor(context, color)),
            geodesic = true,
            width = 10F
        )
    }
}

@Composable
private fun DriverMarker(position: LatLng) {
    val context = LocalContext.current
    // The position only seeds the saved marker state under the key "DriverMarker".
    val state = rememberMarkerState("DriverMarker", position)
    val coroutineScope = rememberCoroutineScope()
    // Null until the vector drawable is converted. Until then, Marker shows the default map marker
    // icon.
    val driverMarkerIcon = remember { mutableStateOf<BitmapDescriptor?>(null) }
    // Keyed on Unit, so the icon conversion is started once per composition of this marker.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            driverMarkerIcon.value = context.bitmapDescriptorFromVector(R.drawable.ic_driver_car)
        }
    }
    Marker(
        state = state,
        contentDescription = "Driver Marker",
        draggable = false,
        icon = driverMarkerIcon.value
    )
}

@Composable
private fun PickupMarker(position: LatLng, address: String, arrivalTime: String) {
    // Keeps only the text before the first comma or period, as the marker title.
    val formattedAddress = remember { getFormattedAddress(address) }
    // Anchor (0.5, 0) places the top centre of the pin image on the coordinate, so the pickup pin
    // hangs below the point.
    MarkerComposable(
        state = rememberMarkerState("PickupMarker", position),
        anchor = Offset(0.5F, 0F),
        draggable = false,
        title = formattedAddress
    ) {
        MelrivoMapPin(
            mapPinType = MapPinType.Label(
                body = arrivalTime,
                caption = stringResource(id = R.string.minute),
                showIcon = false
            ),
            direction = MapPinDirection.Down,
            color = MapPinComponentColor.Secondary
        )
    }
}

@Composable
private fun DestinationMarker(position: LatLng, address: String, arrivalTime: String) {
    val formattedAddress = remember { getFormattedAddress(address) }
    // No anchor is given, so the default bottom-centre anchor applies and the destination pin
    // stands above the point.
    MarkerComposable(
        state = rememberMarkerState("DestinationMarker", position),
        draggable = false,
        title = formattedAddress
    ) {
        MelrivoMapPin(
            mapPinType = MapPinType.Label(
                body = stringResource(id = R.string.arrive_at, arrivalTime),
                showIcon = true,
                iconResId = R.drawable.ic_flag_fill_white
            ),
            direction = MapPinDirection.Up,
            color = MapPinComponentColor.Primary
        )
    }
}

/**
 * Frames every given point with padding sized to the map, then moves the centre so the points sit
 * higher on screen. It suspends through the animation, so it must run in a coroutine such as the
 * LaunchedEffect in TripRequestMap.
 */
internal suspend fun animateMapCamera(
    cameraPositionState: CameraPositionState,
    bounds: List<LatLng>,
    paddings: Pair<Dp, Dp>
) {
    // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
    // bounds must not be empty.
    val locationBounds = LatLngBounds.Builder().apply {
        bounds.forEach { include(it) }
    }.build()
    // Padding comes from the measured width and height in dp. With the initial (0.dp, 0.dp), it is
    // computed from zero sizes.
    val paddingValue = getCameraPaddingAccordingScreenSize(paddings.first, paddings.second)
    val boundsUpdate = CameraUpdateFactory.newLatLngBounds(locationBounds, paddingValue)
    // animate suspends until the camera finishes moving, so the projection read next reflects the
    // fitted bounds.
    cameraPositionState.animate(boundsUpdate)
    // Re-centre on a point half the centre's screen height further down
    cameraPositionState.projection?.toScreenLocation(locationBounds.center)?.let { screenLocation ->
        val yOffset = screenLocation.y.plus(screenLocation.y / 2)
        // Example: a bounds centre at screen (540, 800) becomes (540, 1200). Centring the camera
        // on that lower point shifts the framed points up by 400 px.
        val screenLocationWithOffset = Point(screenLocation.x, yOffset)
        // If the projection is null at either step, re-centring is skipped and only the bounds fit
        // remains.
        val centerWithOffset = cameraPositionState.projection?.fromScreenLocation(screenLocationWithOffset)
        centerWithOffset?.let {
            val centerUpdate = CameraUpdateFactory.newLatLng(it)
            // The offset is applied instantly with move, not animated, after the bounds animation
            // has ended.
            cameraPositionState.move(centerUpdate)
        }
    }
}

// Coordinates are ordered as [longitude, latitude]
private fun getLatLngPosition(coordinates: List<Double>?): LatLng {
    // Null or fewer than two values yields LatLng(0, 0), and extra values are ignored. For
    // example, [13.4, 52.5] becomes latitude 52.5, longitude 13.4.
    return if (!coordinates.isNullOrEmpty() && coordinates.size >= 2) {
        LatLng(coordinates[1], coordinates[0])
    } else {
        LatLng(.0, .0)
    }
}

private fun getFormattedAddress(address: String?): String {
    // Splits on both commas and periods, so "12 Main St. Apt 4, Town" gives "12 Main St". A null
    // address gives an empty string.
    val addressInfo = address?.split(",", ".")
    return addressInfo?.firstOrNull() ?: ""
}

@Preview
@Composable
fun TripRequestMapPreview() {
    val position: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    // Previews the styled map with no markers and a no-op load callback.
    CustomGoogleMapWidget(cameraPositionState = position, onMapLoaded = { }) {
    }
}

@Preview
@Composable
fun DriverMarkerPreview() {
    // Previews the driver marker at latitude 0, longitude 0.
    DriverMarker(LatLng(.0, .0))
}
