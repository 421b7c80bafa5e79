package com.melrivo.driver.utils.surge_heat_map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.melrivo.driver.data.model.response.SurgeData
import com.melrivo.driver.ui.activities.theme.newPurple
import com.melrivo.driver.utils.cameraUpdate
import com.melrivo.driver.utils.extensions.dpToPx
import com.melrivo.driver.utils.extensions.coordinates
import com.melrivo.driver.utils.extensions.spToPx
import com.melrivo.driver.utils.extensions.toOpaqueColor
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.suspendCancellableCoroutine

import javax.inject.Inject

import kotlin.coroutines.resume

/**
 * GoogleMap holds a single camera idle listener, so setting or clearing it here replaces any idle
 * listener set elsewhere on the same map.
 */
@SuppressLint("PotentialBehaviorOverride")
class SurgeMapDrawer @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Must be set before draw. While it is null, draw adds nothing and reports null, and animateTo
     * returns without animating.
     */
    var googleMap: GoogleMap? = null

    // Track marker visibility state
    private var markersVisible = false

    // Tracks the currently active camera idle listener to facilitate management
    private var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    // Factors used to compute opacity
    private val minFactor = 1.1
    /**
     * Used when a surge has no factor, for both its polygon opacity and its label.
     */
    private val defaultFactor = 1.0

    // Opacity range for the polygons
    private val maxOpacity = 0.65
    private val minOpacity = 0.25

    /**
     * Labels show only at camera zoom 12 or closer. A null map counts as zoom 0, so labels stay
     * hidden.
     */
    private val markerZoomLevel = 12
    private val surgeColor = newPurple

    private val polygons = mutableListOf<Polygon>()
    private val markers = mutableListOf<Marker>()
    /**
     * Keyed by the raw Double factor, so each distinct factor renders its label bitmap once until
     * clear() empties the cache.
     */
    private val bitmapCache = mutableMapOf<Double, BitmapDescriptor>()

    /**
     * Sets up a camera idle listener on the map if markers are present.
     * This listener is responsible for adjusting marker visibility based on the camera's zoom level.
     */
    fun setMarkerListener() {
        // Only set the listener if it is not already active
        if (cameraIdleListener == null) {
            // Create a new camera idle listener
            val listener = GoogleMap.OnCameraIdleListener {
                // If markers are present, update their visibility based on the current zoom level
                if (markers.isNotEmpty()) {
                    updateMarkerVisibility()
                }
            }
            // Store the created listener for future reference
            cameraIdleListener = listener
            // Register the listener with the map
            googleMap?.setOnCameraIdleListener(listener)
        }
    }

    /**
     * Clears the camera idle listener from the map and resets the listener reference.
     * This effectively stops any further updates based on camera movements.
     */
    private fun clearMarkerListener() {
        // Remove the listener from the map
        googleMap?.setOnCameraIdleListener(null)
        // Clear the reference to the listener
        cameraIdleListener = null
    }

    /**
     * Draws surge areas on the map based on the provided surge data.
     * This method clears any existing markers and polygons, calculates the maximum factor,
     * and draws polygons with varying opacity based on the surge factors.
     * It also adds text markers to represent the surge values.
     *
     * @param surgeData The list of surge data to be visualized on the map.
     * @param onCompletion Callback function to execute upon completion, returning the surge map configuration,
     * or null when no polygon was drawn.
     */
    fun draw(surgeData: List<SurgeData>, onCompletion: (SurgeMapConfig?) -> Unit = {}) {
        // Find the maximum surge factor from the provided surge data
        val maxFactor = surgeData.mapNotNull { it.factor }.maxOrNull() ?: minFactor

        // Clear any existing markers and polygons from the map
        clear()

        // Draw each surge area on the map
        surgeData.forEach { surge ->
            val factor = surge.factor ?: defaultFactor
            val polygonCoordinates = surge.coordinates
            // With maxFactor 2.1, factor 1.1 gives 0.25, 1.6 gives 0.45 and 2.1 gives 0.65. The
            // default 1.0 lies below minFactor and gives 0.21.
            val calculatedAlpha = alphaFor(factor, maxFactor)
            val fillColor = surgeColor.copy(alpha = calculatedAlpha.toFloat())
            drawPolygon(coordinates = polygonCoordinates, color = fillColor.toArgb())
            // A surge without a center still gets a polygon but no label.
            addTextMarker(surge)  // Add a text marker for the current surge
        }

        // Invoke the completion callback with the surge map configuration
        onCompletion(
            if (polygons.isNotEmpty()) {
                // Reports the fixed minFactor, not the smallest factor in the data, and the two
                // opacity extremes flattened to opaque colours.
                SurgeMapConfig(
                    minFactor = minFactor,
                    maxFactor = maxFactor,
                    minColor = surgeColor.copy(alpha = minOpacity.toFloat()).toOpaqueColor(),
                    maxColor = surgeColor.copy(alpha = maxOpacity.toFloat()).toOpaqueColor()
                )
            } else {
                // Reached when surgeData is empty or googleMap is null, since polygons only holds
                // what addPolygon returned.
                null
            }
        )
    }

    /**
     * Clears all polygons, markers, and the bitmap cache from the map.
     * This method also removes the marker listener to stop any automated updates.
     */
    fun clear() {
        // Because draw starts with clear(), the idle listener is gone after every draw.
        // setMarkerListener must be called again for labels to follow the zoom.
        clearMarkerListener() // Remove the marker listener
        markersVisible = false // New markers start hidden
        polygons.forEach { it.remove() } // Remove all polygons from the map
        markers.forEach { it.remove() } // Remove all markers from the map
        polygons.clear() // Clear the list of polygons
        markers.clear() // Clear the list of markers
        bitmapCache.clear() // Clear the bitmap cache
    }

    /**
     * Animates the camera to show all surge areas based on the provided data.
     * This method calculates the bounds needed to encompass all surge coordinates and animates
     * the camera to zoom to those bounds with a specified padding.
     *
     * @param surgeData The list of surge data to calculate the bounds from.
     */
    suspend fun animateTo(surgeData: List<SurgeData>) {
        // If no surge data is available, exit the function
        if (surgeData.isEmpty()) return

        // Compile all coordinates from the surge data
        val coordinates = surgeData.flatMap { it.coordinates }
        if (coordinates.isEmpty()) return
        // Calculate the camera update required to encompass all coordinates
        val cameraUpdate = cameraUpdate(ArrayList(coordinates), context = context, padding = 0.05)

        // Without a map there is nothing to animate
        val map = googleMap ?: return

        // Suspend the coroutine until the camera animation is complete
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            map.animateCamera(
                cameraUpdate,
                1000,  // Animation duration in milliseconds
                object : GoogleMap.CancelableCallback {
                    // The map cancels the animation when another camera move or stopAnimation
                    // interrupts it. animateTo then throws CancellationException to its caller
                    // instead of returning.
                    override fun onCancel() {
                        cancellableContinuation.cancel()  // Cancel the coroutine if the animation is cancelled
                    }

                    override fun onFinish() {
                        cancellableContinuation.resume(Unit)  // Resume the coroutine when the animation is finished
                    }
                }
            )
        }
    }

    /**
     * Draws a polygon on the map.
     * This private method creates a polygon based on the given coordinates and fill color,
     * adds it to the map, and stores it in the polygon list for management.
     *
     * @param coordinates List of LatLng coordinates defining the polygon shape.
     * @param color The fill color of the polygon as an integer.
     */
    private fun drawPolygon(coordinates: List<LatLng>, color: Int) {
        // Create polygon options with coordinates, fill color, and stroke color
        val polygonOptions = PolygonOptions()
            .addAll(coordinates)
            .fillColor(color)
            .strokeColor(surgeColor.copy(alpha = 0.5f).toArgb()) // Use a low opacity color for the stroke
            .strokeWidth(.5f) // Thin stroke width for better visibility

        // Add the polygon to the map and store it in the list if not null
        val polygon = googleMap?.addPolygon(polygonOptions)
        polygon?.let { polygons.add(it) }
    }

    /**
     * Adds a text marker to the map at the specified center coordinate.
     * The marker starts hidden; its visibility follows the zoom level.
     *
     * @param surgeData The surge data containing the center coordinate and factor information.
     */
    private fun addTextMarker(surgeData: SurgeData) {
        val center = surgeData.center ?: return // Return early if center is null

        // Initially hide the marker
        val markerOptions = MarkerOptions()
            .position(center)
            .icon(getBitmapDescriptorForFactor(surgeData.factor ?: defaultFactor))
            .anchor(0.5f, 0.5f)
            .visible(false)

        // Markers are added hidden, and only updateMarkerVisibility shows them.
        val marker = googleMap?.addMarker(markerOptions)
        marker?.let { markers.add(it) } // Add the marker to the list if not null
    }

    /**
     * Retrieves the bitmap descriptor for a given surge factor.
     * This method is useful for attaching the surge value as a text label on the map markers.
     *
     * @param factor The surge factor for which to retrieve the bitmap descriptor.
     */
    private fun getBitmapDescriptorForFactor(factor: Double): BitmapDescriptor {
        // The label uses Double formatting, so 2.0 shows as x2.0 and 1.5 as x1.5.
        return bitmapCache.getOrPut(factor) {
            createTextBitmapDescriptor("x$factor")
        }
    }

    /**
     * Creates a bitmap descriptor for a text marker.
     *
     * @param text The text to render on the marker.
     * @return A BitmapDescriptor that can be used as the icon for a map marker.
     */
    private fun createTextBitmapDescriptor(text: String): BitmapDescriptor {
        val textSizePx = 12f.spToPx(context)
        val padding = 6f.dpToPx(context)
        val cornerRadius = 16f.dpToPx(context)

        // Initialize text paint for custom text rendering
        val textPaint = Paint().apply {
            color = Color.White.toArgb()
            textSize = textSizePx
            isAntiAlias = true
            // Centre alignment makes the x passed to drawText the text's midpoint, hence
            // markerWidth / 2.
            textAlign = Paint.Align.CENTER
        }

        // Initialize background paint for marker background drawing
        val backgroundPaint = Paint().apply {
            color = surgeColor.toArgb()
            style = Paint.Style.FILL
        }

        // Measure text bounds to determine the size needed for the marker
        val textBounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // Determine total marker width and height including padding
        val markerWidth = textBounds.width() + (padding * 2).toInt()
        // At density 1, text bounds of 30x10 px plus 6 px padding per side give a 42x22 px bitmap.
        val markerHeight = textBounds.height() + (padding * 2).toInt()

        // Create a bitmap with the measured dimensions
        val bitmap = Bitmap.createBitmap(
            markerWidth,
            markerHeight,
            Bitmap.Config.ARGB_8888
        )

        // Draw the rounded rectangle and text on the canvas
        Canvas(bitmap).apply {
            drawRoundRect(
                RectF(0f, 0f, markerWidth.toFloat(), markerHeight.toFloat()),
                cornerRadius,
                cornerRadius,
                backgroundPaint
            )
            // exactCenterY is negative for glyphs above the baseline, so subtracting it lowers the
            // baseline to centre them vertically. For example, bounds with top -10 and bottom 0
            // put the baseline at 11 + 5 = 16 in a 22 px bitmap.
            drawText(
                text,
                markerWidth / 2f,
                markerHeight / 2f - textBounds.exactCenterY(),
                textPaint
            )
        }

        // Return the bitmap descriptor created from the rendered bitmap
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * Updates the visibility of markers based on the current zoom level of the map.
     * This method checks the zoom level and hides/shows markers accordingly, optimizing
     * performance by minimizing unnecessary visibility updates.
     */
    private fun updateMarkerVisibility() {
        // Retrieve the current zoom level from the map's camera position
        val currentZoom = googleMap?.cameraPosition?.zoom ?: 0f

        // Determine if markers should be visible based on the zoom level
        val shouldBeVisible = currentZoom >= markerZoomLevel

        // Only update the visibility if there is a change to avoid unnecessary operations
        if (shouldBeVisible != markersVisible) {
            // markersVisible keeps the last applied state, so markers are only touched when the
            // zoom crosses level 12.
            markersVisible = shouldBeVisible // Update the tracked visibility state
            // Set the visibility of each marker based on the new state
            markers.forEach {
                it.isVisible = markersVisible
            }
        }
    }

    /**
     * Calculates the alpha (opacity) for a given surge factor by linearly mapping
     * the factor from the range [minFactor, maxFactor] onto the range
     * [minOpacity, maxOpacity].
     *
     * @param factor The surge factor for which the alpha value is being calculated.
     * @param maxFactor The maximum surge factor in the dataset, used to normalize
     *                   the factor for alpha calculation.
     * @return A Double representing the alpha (opacity) value for the specified factor.
     */
    private fun alphaFor(factor: Double, maxFactor: Double): Double {
        // An empty factor range has nothing to normalise against
        if (maxFactor == minFactor) return minOpacity
        // Normalize the factor relative to the factor range
        val normalizedFactor = (factor - minFactor) / (maxFactor - minFactor)
        // Interpolate alpha based on normalized factor
        return minOpacity + (normalizedFactor * (maxOpacity - minOpacity))
    }
}
