package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.app.inappnavigation.InAppNavigation
import com.app.inappnavigation.SharedModuleViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripMapProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.NavigationOrMapViewProperties
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the route pager to the page that matches the current trip status and stop.
fun handlePagerIndicator(
    tripStatus: String,
    activeTripViewModel: ActiveTripViewModel,
    routePagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    val status = tripStatus
    // scrollToPage is a suspend call, so the scroll runs in a coroutine on the given scope.
    coroutineScope.launch {
        // Statuses other than these leave the pager where it is.
        when (status) {
            "STARTED" -> {
                val multiStopCurrentTripItem = activeTripViewModel.getMultiStopCurrentTripItem()
                // A null item counts as a single-stop ride whose last stop is not finished.
                val isMultiStopRide = multiStopCurrentTripItem?.isMultiStopRide == true
                val isLastStop = multiStopCurrentTripItem?.isLastStopAlreadyFinished == true
                val isContinueShown = multiStopCurrentTripItem?.isContinueNextDestinationAlreadyShown == true

                if (isMultiStopRide && isLastStop.not()) {
                    // The stop number is used directly as the page index: stop 2 with 4 pages
                    // opens page 2, while stop 4 with 4 pages is out of range and falls back to
                    // page 0.
                    val currentStopNumber = multiStopCurrentTripItem?.displayStopNumber ?: 1
                    val inAppEnabled = activeTripViewModel.appPreferenceProvider.isInAppPermissionEnabled

                    // With in-app permission enabled, a multi-stop ride always shows page 0.
                    if (currentStopNumber < routePagerState.pageCount && !inAppEnabled) {
                        routePagerState.scrollToPage(currentStopNumber)
                    } else {
                        routePagerState.scrollToPage(0)
                    }
                } else if (isLastStop && isContinueShown) {
                    // This branch and the one below both end on the last page.
                    routePagerState.scrollToPage(routePagerState.pageCount - 1)
                } else {
                    routePagerState.scrollToPage(routePagerState.pageCount - 1)
                }
            }
            "ACCEPTED", "DRIVER_ARRIVED" -> {
                routePagerState.scrollToPage(0)
            }
        }
    }
}

// Shows in-app navigation when it is enabled, otherwise the active trip map.
@Composable
internal fun NavigationOrMapView(
    properties: NavigationOrMapViewProperties,
    sharedViewModel: SharedModuleViewModel,
    onAction: (ActiveTripScreenActionEvent) -> Unit,
    context: Context
) {
    if (checkNavigationEnabled(properties.showInAppNavigation, properties.inAppFeatureFlag, properties.tripPickup, properties.tripDestination, context)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 120.dp)
        ) {
            // A point is built only when both lat and lng are present; otherwise it stays null.
            val originLatLng = properties.tripPickup?.lat?.let { lat ->
                properties.tripPickup.lng?.let { lng ->
                    LatLng(lat, lng)
                }
            }

            val destinationLatLng = properties.tripDestination?.lat?.let { lat ->
                properties.tripDestination.lng?.let { lng ->
                    LatLng(lat, lng)
                }
            }

            val currentLatLng = properties.currentLat?.let { lat ->
                properties.currentLng?.let { lng ->
                    LatLng(lat, lng)
                }
            }

            // Navigation is drawn only when pickup, destination and the current position are all
            // known; otherwise the padded Box stays empty.
            if(originLatLng != null && destinationLatLng != null && currentLatLng != null) {
                InAppNavigation(
                    tripStatus = properties.tripStatus,
                    isFollowed = properties.isFollowEnabled,
                    currentLatLng = currentLatLng,
                    pickupLatLng = originLatLng,
                    destinationLatLng = destinationLatLng,
                    context = LocalContext.current,
                    sharedViewModel = sharedViewModel
                )
            }
        }
    } else {
        // Without trip data or a map view, this branch draws nothing.
        if (properties.activeTrip.data != null && properties.mapView != null) {
            val mapProperties = ActiveTripMapProperties(
                mapView = properties.mapView,
                activeTrip = properties.activeTrip,
                tripStatus = properties.tripStatus,
                showTripAcceptPolyLine = properties.showTripAcceptPolyLine,
                navigateMarker = properties.navigateMarker,
                currentDriverLocation = properties.currentDriverLocation
            )
            // The callbacks are remembered per onAction, so recompositions reuse the same lambdas
            // unless onAction changes.
            ActiveTripMap(
                context = LocalContext.current,
                activeTripMapProperties = mapProperties,
                onShowTripAcceptPolyLineChange = remember(onAction) { { enabled: Boolean -> onAction(ActiveTripScreenActionEvent.ShowTripAcceptPolyLineChange(enabled)) } },
                onNavigateMarkerChange = remember(onAction) { { enabled: Boolean -> onAction(ActiveTripScreenActionEvent.NavigateMarkerChange(enabled)) } },
                onMapMarkerClickListener = remember(onAction) { { marker: Marker? -> marker?.let { onAction(ActiveTripScreenActionEvent.MapMarkerClickListener(it)) } } },
            )
        }
    }
}
