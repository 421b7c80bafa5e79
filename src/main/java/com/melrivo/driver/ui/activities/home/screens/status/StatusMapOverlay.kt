/*
 * Draws the status-screen map with its overlay controls and holds two helpers that decide whether
 * to emit status events. Marker clicks and every overlay tap are turned into
 * StatusScreenActionEvent values and sent to mapContentProperties.onAction, so none of them is
 * handled here. The carousel variant takes the overlay's bottom padding from the sheet's visible
 * height, which keeps the GPS button above the sheet.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.BlockedModel
import com.melrivo.driver.data.model.carousel.MapContentProperties
import com.melrivo.driver.ui.activities.home.screens.status.carousel.SheetValue
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetState
import com.melrivo.driver.ui.common.bottomsheet.requireSheetVisibleHeightDp

@Composable
fun MapCarouselContent(
    mapContentProperties: MapContentProperties, carouselSheetState: BottomSheetState<SheetValue>
) {
    // A marker click becomes MarkerInfoClick carrying the clicked Marker.
    Map(
        mapContentProperties.mapView,
        mapContentProperties.context,
        mapContentProperties.mapPointerResId,
        mapContentProperties.userLocation
    ) { marker ->
        mapContentProperties.onAction(StatusScreenActionEvent.MarkerInfoClick(marker))
    }
    MapOverlayCarouselContent(mapContentProperties, carouselSheetState)
}

/**
 * derivedStateOf recomputes only when the state read by requireSheetVisibleHeightDp changes, and
 * readers recompose only when the resulting Dp differs.
 */
@Composable
fun MapOverlayCarouselContent(
    mapContentProperties: MapContentProperties,
    carouselSheetState: BottomSheetState<SheetValue>
) {
    // Keeps the overlay controls above the visible part of the carousel sheet
    val bottomPadding by
        remember { derivedStateOf { carouselSheetState.requireSheetVisibleHeightDp() } }
    MapOverlayContent(mapContentProperties, bottomPadding)
}

/**
 * The default bottomPadding of 0 keeps the controls at their plain margins when no sheet overlaps
 * the map.
 */
@Composable
fun MapOverlayContent(
    mapContentProperties: MapContentProperties,
    bottomPadding: Dp = 0.dp
) {
    val performanceData = mapContentProperties.performanceData
    val surgeMapConfig = mapContentProperties.surgeMapConfig
    val surgeMapEnabled = mapContentProperties.surgeMapEnabled

    // Offline dims the map with onSurface at alpha 0.5. Online uses alpha 0, so the layer is fully
    // transparent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.onSurface.copy(alpha = if (!mapContentProperties.driverOnlineStatus) 0.5f else 0.0f)),
        contentAlignment = Alignment.TopStart
    ) {
        // The widget's three callbacks map onto TopEarningWidgetClick with the performance data,
        // PerformancesClick, and DriverRevenueWidgetCheckChange with the reported value.
        TopEarningWidget(
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = 20.dp), mapContentProperties.showRevenue,
            performanceData,
            surgeMapConfig,
            surgeMapEnabled,
            TopEarningWidgetActions(
                onClick = { state ->
                    mapContentProperties.onAction(
                        StatusScreenActionEvent.TopEarningWidgetClick(state, mapContentProperties.performanceData)
                    )
                },
                onPerformancesClick = {
                    mapContentProperties.onAction(StatusScreenActionEvent.PerformancesClick)
                },
                onDriverRevenueWidgetCheckChange = {
                    mapContentProperties.onAction(StatusScreenActionEvent.DriverRevenueWidgetCheckChange(it))
                }
            )
        )

        // Its bottom padding adds the sheet offset to 16dp, so a sheet showing 120dp lifts the
        // button to 136dp. clip comes before clickable, so the press indication stays inside the
        // circle.
        Image(painter = painterResource(R.drawable.gps_icon),
            contentDescription = "Gps icon",
            modifier = Modifier
                .padding(end = 8.dp, bottom = 16.dp + bottomPadding)
                .size(45.dp)
                .clip(CircleShape)
                .clickable {
                    // The event carries no data.
                    mapContentProperties.onAction(StatusScreenActionEvent.CurrentLocationClick)
                }
                .align(Alignment.BottomEnd))


    }
}

/**
 * Only ever emits StartTimerAction and has no effect otherwise.
 */
fun determineTimerStartAction(
    blockInfo: BlockedModel?,
    timerStarted: Boolean,
    onAction: (StatusScreenActionEvent) -> Unit
) {
    blockInfo?.let {
        // A null duration counts as zero, so the timer is requested only for a positive duration
        // that is not already running. A null blockInfo never triggers it.
        if ((it.duration?.toLong() ?: 0L) > 0L && !timerStarted) {
            // The check reads the caller's timerStarted, so every call with a positive duration
            // and false emits again. A duration of 30 with false emits, and with true it does
            // nothing.
            onAction(StatusScreenActionEvent.StartTimerAction)
        }
    }
}

/**
 * Only the pair blocked and deletion-requested stops the event. True and false emits, false and
 * true emits, and true and true emits nothing.
 */
fun handleDriverStatusChange(
    isBlocked: Boolean,
    requestDeletion: Boolean,
    onAction: (StatusScreenActionEvent) -> Unit
) {
    // The status change is suppressed only when the driver is both blocked and has requested
    // deletion. If either flag is false, it goes through.
    if (!isBlocked || !requestDeletion) {
        // The event carries neither flag, so the receiver decides which way the status goes.
        onAction(StatusScreenActionEvent.ChangeDriverStatus)
    }
}
