/*
 * Draws the active-trip map screen body: a full-size box that holds the navigation or map view,
 * with the route info card laid on top. Every input is a val fixed at construction and passed
 * through unchanged, so new values need a new instance. The object itself is the composable,
 * invoked with PaddingValues. Map-related inputs are bundled into NavigationOrMapViewProperties.
 * The card gets step images, times, pager data and the pager state directly.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripLayoutProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.NavigationOrMapViewProperties
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * isFollowEnabled is held as the MutableState itself rather than its current value, so the map
 * view gets the live holder. routePagerState is likewise the caller's own pager state, handed to
 * the route card.
 */
internal class ActiveTripMapRouteContent(
    private val activeTrip: StatusContract.ActiveTripState,
    private val activeTripLayoutProperties: ActiveTripLayoutProperties,
    private val appPreferenceProvider: AppPreferenceProvider?,
    private val isFollowEnabled: MutableState<Boolean>,
    private val currentLat: Double?,
    private val currentLon: Double?,
    private val tripStatus: String?,
    private val sharedViewModel: SharedModuleViewModel,
    private val onAction: (ActiveTripScreenActionEvent) -> Unit,
    private val context: Context,
    private val routePagerState: PagerState
) : @Composable
(PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Box draws its children in declaration order, so the card declared after the map view
        // appears above it.
        Box(
            Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // A null appPreferenceProvider turns both navigation flags off. A null data or trip
            // leaves pickup and destination null, and a null tripStatus becomes an empty string
            // here.
            NavigationOrMapView(
                properties = NavigationOrMapViewProperties(
                    showInAppNavigation = appPreferenceProvider?.showInAppNavigation
                        ?: false,
                    inAppFeatureFlag = appPreferenceProvider?.inAppFeatureFlagStatus
                        ?: false,
                    tripPickup = activeTrip.data?.trip?.pickup,
                    isFollowEnabled = isFollowEnabled,
                    tripDestination = activeTrip.data?.trip?.destination,
                    currentLat = currentLat,
                    currentLng = currentLon,
                    tripStatus = tripStatus.orEmpty(),
                    mapView = activeTripLayoutProperties.mapView,
                    activeTrip = activeTrip,
                    showTripAcceptPolyLine = activeTripLayoutProperties.showTripAcceptPolyLine,
                    navigateMarker = activeTripLayoutProperties.navigateMarker,
                    currentDriverLocation = activeTripLayoutProperties.currentDriverLocation
                ),
                sharedViewModel = sharedViewModel,
                onAction = onAction,
                context = context
            )
            // Unlike the map view, the card gets tripStatus as it is, null included. It is pinned
            // top center with 10dp padding over the map.
            RouteInfoCard(
                provider = appPreferenceProvider,
                currentImageId = activeTripLayoutProperties.currentImageId,
                nextImageId = activeTripLayoutProperties.nextImageId,
                timeToCurrentStepSeconds = activeTripLayoutProperties.timeToCurrentStepSeconds,
                timeToFinalStepSeconds = activeTripLayoutProperties.timeToFinalStepSeconds,
                distanceToFinalStepSeconds = activeTripLayoutProperties.distanceToFinalStepSeconds,
                tripStatus = tripStatus,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(10.dp),
                pagerLocationData = activeTripLayoutProperties.pagerLocationData,
                pagerState = routePagerState,
                currentStepName = activeTripLayoutProperties.currentStepName
            )
        }
    }

}
