/*
 * Drives the driver's active trip screen. It collects flows from the trip, safety-center and
 * shared navigation view models, keeps local UI state such as the trip status string, follow mode
 * and current bottom sheet, and runs side effects keyed on those values before handing everything
 * to ActiveTripLayout. The layout's actions go to handleActionEvents along with the same
 * MutableState holders, so the handler and this screen edit one set of state. Status results
 * decide navigation: a successful FINISHED update opens the finished-trip route, and rider
 * cancellations show a dialog and stop ride sharing. The helpers below pick chat steps, pager
 * pages and swipe titles, and choose between in-app navigation and the plain trip map.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.activities.commonui.rememberMapViewWithLifeCycle
import com.melrivo.driver.ui.activities.commonui.showDetectionDialog
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.navigation.ActiveTripsItems
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripLayoutProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.HandleActionEventsProperties
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.InAppNavigationEventType
import androidx.compose.runtime.State
import com.melrivo.driver.data.model.CancelTripReasonsModel
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.inappnavigation.InAppNavigation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripMapProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.NavigationOrMapViewProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.Manifest
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.utils.extensions.isNetworkAvailable
import com.melrivo.driver.utils.permissions.RequestMultiplePermissions
import com.melrivo.driver.utils.permissions.Permissions

// Connects the active trip view models to their side effects and hands the screen state to the layout.
@Composable
fun ActiveTripScreen(
    viewModel: ActiveTripViewModel,
    navHostController: NavHostController,
    appPreferenceProvider: AppPreferenceProvider,
    context: Context = LocalContext.current,
    sharedViewModel: SharedModuleViewModel
) {
    // Obtained here rather than passed in; the same instance supplies the ride-sharing status and
    // is given to both the layout and the action handler.
    val safetyCenterViewModel = hiltViewModel<SafetyCenterViewModel>()
    //in-app-navigation response
    val mapView = rememberMapViewWithLifeCycle()
    // These five are kept as State objects rather than delegated values because
    // isNavigationDataAvailable takes State parameters and the layout reads their current values.
    val currentImageId = sharedViewModel.currentImageId.collectAsState()
    val currentStepName = sharedViewModel.currentStepName.collectAsState()
    val nextImageId by sharedViewModel.nextImageId.collectAsState()
    val timeToCurrentStepSeconds = sharedViewModel.timeToCurrentStepSeconds.collectAsState()
    val timeToFinalStepSeconds = sharedViewModel.timeToFinalStepSeconds.collectAsState()
    val distanceToFinalStepSeconds = sharedViewModel.distanceToFinalStepSeconds.collectAsState()
    val isAudioEnabled by sharedViewModel.isAudioEnabled.collectAsState()
    val speed by sharedViewModel.speed.collectAsState()
    // The cast assumes activeTrip always holds an ActiveTripState; any other StatusContract
    // subtype throws ClassCastException here during composition.
    val activeTrip = viewModel.activeTrip.value as StatusContract.ActiveTripState
    val updateTripStatus by viewModel.updateTripStatus.collectAsState()
    val showLoading by viewModel.showLoading.collectAsState()
    val chatStatus by viewModel.chatStatus.collectAsState()
    val openChatStatus by viewModel.openChatStatus.collectAsState()
    val shareRideStatus by safetyCenterViewModel.shareRideStatus.collectAsState()
    // Read as a plain Boolean so it can serve as a LaunchedEffect key below.
    val isInAppNavigationInitialized = sharedViewModel.isInAppNavigationInitialized.collectAsState().value
    val pagerLocationData by viewModel.pagerLocationData.collectAsState()
    // Plain remember, so these flags reset on configuration change, unlike tripStatus and
    // isFollowEnabled, which are saveable.
    val isTripCanceled = remember { mutableStateOf(false) }
    val callTripCancelAPI = remember { mutableStateOf(false) }
    val showTripCancelButton = remember { mutableStateOf(false) }
    val showTripAcceptPolyLine = remember { mutableStateOf(false) }
    // An empty string means the status has not yet been seeded from the loaded trip.
    val tripStatus = rememberSaveable { mutableStateOf("") }
    val isFollowEnabled = rememberSaveable { mutableStateOf(true) }
    val currentBottomSheet = remember { mutableStateOf<ActiveTripBottomSheetContent?>(null) }
    // Falls back to the stored user id until the trip data is loaded.
    val userId = activeTrip.data?.trip?.driver ?: appPreferenceProvider.userId
    // Falls back to the trip id held by the location message queue until the trip data is loaded.
    val tripId = activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId
    val multiStopsCurrentItem = remember { mutableStateOf<CurrentSubTripStopItem?>(null) }

    // Seeds local state only once. For example, a trip loaded as ACCEPTED sets "ACCEPTED", and a
    // later refresh showing STARTED does not overwrite it. If the trip's status is null, toString
    // gives "null", which is also non-empty, so seeding still happens only once.
    if (activeTrip.data != null && tripStatus.value.isEmpty()) {
        tripStatus.value = activeTrip.data?.trip?.status.toString()
        multiStopsCurrentItem.value = viewModel.subStripStopItem
        // This effect is composed only while the branch is taken, so it starts once at seeding and
        // leaves composition, which cancels its coroutine, on the next recomposition.
        LaunchedEffect(key1 = Unit) {
            activeTrip.data?.trip?.id?.let { safetyCenterViewModel.getRideSharingStatus(it) }
        }
    }

    //Prepare ride data in-app navigation
    LaunchedEffect(key1 = appPreferenceProvider.inAppFeatureFlagStatus, key2 = appPreferenceProvider.isInAppPermissionEnabled, key3 = activeTrip.data?.trip){
        // The keys are preference values and the trip read during composition, so this reruns
        // only when a recomposition sees them changed.
        viewModel.prepareRidePagerData(activeTrip.data?.trip)
    }
    // The dialog stays up while showLoading is true; the effect below clears the flag once
    // navigation data arrives.
    if (showLoading) CircularProgressDialog()
    //reset showLoading
    val isCompleteInAppNavigationData = isNavigationDataAvailable(
        currentImageId = currentImageId,
        currentStepName = currentStepName,
        timeToCurrentStepSeconds = timeToCurrentStepSeconds,
        timeToFinalStepSeconds = timeToFinalStepSeconds,
        distanceToFinalStepSeconds = distanceToFinalStepSeconds
    )
    // Reruns whenever the computed flag flips, but only the true case acts, so losing the data
    // later never brings the loader back.
    LaunchedEffect(key1 = isCompleteInAppNavigationData){
        if(isCompleteInAppNavigationData){
            viewModel.showLoading(false)
        }
    }
    // Copies the initialization result into preferences only until permission is recorded as
    // enabled. For example, false sets the permission dialog on and navigation off. True sets the
    // dialog off and navigation on, marks permission enabled, and makes later runs skip this
    // block.
    LaunchedEffect(key1 = isInAppNavigationInitialized) {
        with(appPreferenceProvider) {
            if (!isInAppPermissionEnabled) {
                showInAppNavigationPermissionDialog = !isInAppNavigationInitialized
                showInAppNavigation = isInAppNavigationInitialized
                isInAppPermissionEnabled = isInAppNavigationInitialized
            }
        }
    }

    //react to the result of the trip status update
    LaunchedEffect(key1 = updateTripStatus) {
        // Only a Success reacts, and the branch follows the local tripStatus string at that
        // moment, not the response contents.
        if (updateTripStatus is ApiState.Success) {
            when (tripStatus.value) {
                "DRIVER_ARRIVED" -> {
                    // Arrival clears both cancellation flags.
                    isTripCanceled.value = false
                    callTripCancelAPI.value = false
                }

                "STARTED" -> {
                    logd(
                        "trip_progress",
                        "Trip status = DRIVER STARTED"
                    )
                    // Starting the trip resets chat; handleChatStatus also drops a later success
                    // back to CHAT_NOT_CONNECTED while the status is STARTED.
                    viewModel.updateChatStatus(ChatStatus.CHAT_NOT_CONNECTED)
                }

                "FINISHED" -> {
                    // Disconnects from the socket before navigating away, using the same trip id
                    // fallback as above.
                    viewModel.disconnectTripFromSocket(
                        activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId
                    )
                    navHostController.navigate(ActiveTripsItems.FinishedTrip.route)
                }

                "DRIVER_COMING_CANCELED" -> {
                    // A successful driver-coming cancellation closes the whole hosting activity.
                    context.findActivity().finish()
                }
            }
        }
    }
    ObserveNavigateMarkerState(mapView, viewModel)

    // The open-chat flag is cleared only when a room is created. On a null room it stays true, and
    // the room is tried again once the trip has loaded (a chat push may open the screen before).
    LaunchedEffect(key1 = openChatStatus, key2 = activeTrip.data) {
        if (openChatStatus) {
            val chatRoomData = viewModel.createRoomChat()
            if (chatRoomData != null) {
                startTheChatConversation(context, chatRoomData, viewModel)
                // Setting success also reruns the chatStatus effect below, which resets it to
                // CHAT_NOT_CONNECTED when the trip is STARTED.
                viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTION_SUCCESS)
                viewModel.updateOpenChat(false)
            }
        }
    }

    // Also runs on first composition, so an event is sent for the initial audio state, not only on
    // toggles.
    LaunchedEffect(isAudioEnabled) {
        val traceEvent =
            if (isAudioEnabled as Boolean) InAppNavigationEventType.TURN_ON_VOICE_GUIDED_NAVIGATION
            else InAppNavigationEventType.TURN_OFF_VOICE_GUIDED_NAVIGATION
        // The ids may be the fallback values chosen above if the trip has not loaded.
        sendDriverAnalyticsEvent(
            traceEvent.name, mapOf("driverid" to userId, "tripid" to tripId)
        )
    }


    // Collects for the whole time the screen is composed; each emitted pair sets the marker's
    // title to the address and opens its info window so the text is visible.
    LaunchedEffect(key1 = Unit) {
        viewModel.formattedAddress.collect { (marker, address) ->
            marker.title = address
            marker.showInfoWindow()
        }
    }

    //Handle status update
    LaunchedEffect(key1 = viewModel.tripStatus.value) {
        // The key is the value read during composition, so this reruns only when a recomposition
        // sees a different status.
        when (viewModel.tripStatus.value) {
            // All four rider-cancel variants share one path.
            TripStatusProgress.RIDER_CANCELED, TripStatusProgress.DRIVER_ARRIVED_RIDER_CANCELED, TripStatusProgress.DRIVER_COMING_RIDER_CANCELED, TripStatusProgress.TRIP_DRIVER_COMING_CANCELED_UNFILLED_REASON -> {
                showDetectionDialog(
                    title = "",
                    message = context.getString(R.string.rider_cancel_ride),
                    buttonTitle = context.getString(R.string.ok),
                    activity = context.findActivity()
                )
                // The enum name becomes the local status, such as "RIDER_CANCELED", which matches
                // none of the branches in the update-result effect above.
                viewModel.tripStatus.value?.let {
                    tripStatus.value = it.name
                    viewModel.updateChatStatus(ChatStatus.CHAT_NOT_CONNECTED)
                    // Ride sharing is stopped with the fallback-aware trip id.
                    safetyCenterViewModel.stopRideSharing(tripId = tripId)
                }
            }

            // A FINISHED status pushed through the view model disconnects and reloads the active
            // trip; it does not navigate, unlike the local update path above.
            TripStatusProgress.FINISHED -> {
                viewModel.disconnectTripFromSocket(
                    activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId
                )
                viewModel.getActiveTrip()
            }

            else -> {}
        }
    }

    // Reruns on every chat status change, passing the local trip status as it is at launch time.
    LaunchedEffect(chatStatus) {
        handleChatStatus(viewModel, context, chatStatus, tripStatus.value)
    }


    // Passes snapshot values plus the live currentBottomSheet and isFollowEnabled holders. The
    // action callback builds a new HandleActionEventsProperties on each call around the same
    // MutableStates, so changes made by the handler recompose this screen.
    ActiveTripLayout(
        ActiveTripLayoutProperties(
            appPreferenceProvider = appPreferenceProvider,
            navigateMarker = viewModel.navigateMarker,
            currentDriverLocation = viewModel.getUserLocation(),
            showTripAcceptPolyLine = showTripAcceptPolyLine.value,
            tripId = tripId,
            driverId = userId,
            mapView = mapView,
            speed = speed,
            activeTrip = activeTrip,
            isTripShared = shareRideStatus?.status,
            showDialog = showLoading,
            tripStatus = tripStatus.value,
            isFollowEnabled = isFollowEnabled,
            chatStatus = chatStatus,
            updateTripStatus = updateTripStatus,
            currentImageId = currentImageId.value,
            currentStepName = currentStepName.value,
            nextImageId = nextImageId,
            timeToCurrentStepSeconds = timeToCurrentStepSeconds.value,
            timeToFinalStepSeconds = timeToFinalStepSeconds.value,
            distanceToFinalStepSeconds = distanceToFinalStepSeconds.value,
            pagerLocationData = pagerLocationData,
            currentSheetContent = currentBottomSheet,
            currentSubTripStopItem = multiStopsCurrentItem.value
        ),
        onAction = { action ->
            handleActionEvents(
                viewModel = viewModel,
                sharedViewModel = sharedViewModel,
                safetyCenterViewModel = safetyCenterViewModel,
                action = action,
                handleActionEventsProperties = HandleActionEventsProperties(
                    appPreferenceProvider = appPreferenceProvider,
                    activeTrip = activeTrip,
                    isTripCanceled = isTripCanceled,
                    callTripCancelAPI = callTripCancelAPI,
                    showTripCancelButton = showTripCancelButton,
                    showTripAcceptPolyLine = showTripAcceptPolyLine,
                    tripStatus = tripStatus,
                    sheetContent = currentBottomSheet,
                    isFollowEnabled = isFollowEnabled,
                    currentSubTripStopItem = multiStopsCurrentItem
                ),
                context = context
            )
        },
        sharedViewModel = sharedViewModel,
        safetyCenterViewModel = safetyCenterViewModel,
        activeTripViewModel = viewModel,
        context = context
    )
}

// Navigation data counts as missing only when every value still holds its empty default.
internal fun isNavigationDataAvailable(
    currentImageId: State<Int?>,
    currentStepName: State<String?>,
    timeToCurrentStepSeconds: State<String?>,
    timeToFinalStepSeconds: State<String?>,
    distanceToFinalStepSeconds: State<String?>,
): Boolean {
    // False only when every value matches its default. For example, null, "0 sec", "0 sec", "0 km"
    // and a blank name give false, while a final time of "3 min" alone gives true. A null time
    // string differs from "0 sec", so it counts as data.
    val hasData =
        currentImageId.value != null || timeToCurrentStepSeconds.value != "0 sec" || timeToFinalStepSeconds.value != "0 sec" || distanceToFinalStepSeconds.value != "0 km" || !currentStepName.value.isNullOrBlank()
    return hasData
}

/**
 * Runs inside the chatStatus LaunchedEffect, so a new status cancels it, including during either
 * delay, which then skips the room request or the success update.
 */
suspend fun handleChatStatus(
    viewModel: ActiveTripViewModel,
    context: Context,
    chatStatus: ChatStatus,
    tripState: String?,
) {
    when (chatStatus) {
        ChatStatus.CHAT_CONNECTING -> {
            delay(500)
            val response = viewModel.createRoomChat()
            if (response == null) {
                // A null room marks failure, and this function does not retry.
                viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTION_FAILED)
            } else {
                // The conversation is started before the status is set to success.
                startTheChatConversation(context, response, viewModel)
                delay(500)
                viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTION_SUCCESS)
            }
        }

        ChatStatus.CHAT_CONNECTION_SUCCESS -> {
            // During a started trip, a success falls back to CHAT_NOT_CONNECTED, so the status
            // settles there.
            if (tripState == "STARTED") viewModel.updateChatStatus(ChatStatus.CHAT_NOT_CONNECTED)
        }

        else -> Unit
    }
}


/**
 * Nothing is returned; the request goes through getCancelTripReasons with category B2B for
 * subscribers and B2C otherwise, and a fixed entity.
 */
fun handleCallTripCancelAPI(
    isSubscriber: Boolean,
    type: String,
    country: String,
    viewModel: ActiveTripViewModel,
) {
    val details = CancelTripReasonsModel.CancelTripReasonsDetails(
        category = if (isSubscriber) "B2B" else "B2C",
        type = type,
        entity = "YA_GO_DRIVER",
        country = country
    )
    viewModel.getCancelTripReasons(details)
}


/**
 * An expanded sheet offers swipe down; a collapsed one offers swipe up.
 */
internal fun getSwipeTitle(isMainBottomSheetExpanded: Boolean): Int {
    return if (isMainBottomSheetExpanded) R.string.swipe_down else R.string.swipe_up
}

// Scrolls the route pager to the page that matches the current trip status and stop.
fun handlePagerIndicator(
    tripStatus: String,
    activeTripViewModel: ActiveTripViewModel,
    routePagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    // The status is captured before launching, so the coroutine uses the value from call time.
    val status = tripStatus
    coroutineScope.launch {
        when (status) {
            "STARTED" -> {
                // A null item counts as neither multi-stop nor last stop, so it falls through to
                // the last page.
                val multiStopCurrentTripItem = activeTripViewModel.getMultiStopCurrentTripItem()
                val isMultiStopRide = multiStopCurrentTripItem?.isMultiStopRide == true
                val isLastStop = multiStopCurrentTripItem?.isLastStopAlreadyFinished == true
                val isContinueShown = multiStopCurrentTripItem?.isContinueNextDestinationAlreadyShown == true

                // For example, on a multi-stop ride at display stop 2 with 4 pages and in-app
                // navigation off, the pager goes to page 2. If in-app navigation is on, or the
                // stop number is not below pageCount, it goes to page 0. A null stop number is
                // treated as 1.
                if (isMultiStopRide && isLastStop.not()) {
                    val currentStopNumber = multiStopCurrentTripItem?.displayStopNumber ?: 1
                    val inAppEnabled = activeTripViewModel.appPreferenceProvider.isInAppPermissionEnabled

                    if (currentStopNumber < routePagerState.pageCount && !inAppEnabled) {
                        routePagerState.scrollToPage(currentStopNumber)
                    } else {
                        routePagerState.scrollToPage(0)
                    }
                } else if (isLastStop && isContinueShown) {
                    // Every other STARTED case, including a finished last stop, goes to the last
                    // page.
                    routePagerState.scrollToPage(routePagerState.pageCount - 1)
                } else {
                    routePagerState.scrollToPage(routePagerState.pageCount - 1)
                }
            }
            "ACCEPTED", "DRIVER_ARRIVED" -> {
                // Before the trip starts, the first page is shown; any other status leaves the
                // pager where it is.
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
    // Requires both flags, at least one of pickup or destination, and granted location permission.
    if (checkNavigationEnabled(properties.showInAppNavigation, properties.inAppFeatureFlag, properties.tripPickup, properties.tripDestination, context)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 120.dp)
        ) {
            // Each LatLng is built only when both its latitude and longitude are present.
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

            // In-app navigation needs all three points. If any is missing, the padded Box stays
            // empty and the map branch is not shown either.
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
        // The map is drawn only once trip data and a map view both exist.
        if (properties.activeTrip.data != null && properties.mapView != null) {
            val mapProperties = ActiveTripMapProperties(
                mapView = properties.mapView,
                activeTrip = properties.activeTrip,
                tripStatus = properties.tripStatus,
                showTripAcceptPolyLine = properties.showTripAcceptPolyLine,
                navigateMarker = properties.navigateMarker,
                currentDriverLocation = properties.currentDriverLocation
            )
            // Callbacks are wrapped in remember(onAction) so they keep their identity until
            // onAction changes. Clicks with a null marker are dropped.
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

/**
 * Requests location permissions only while currentLocationRequest is true. On grant, a missing
 * network opens the internet dialog; otherwise PermissionGranted is sent, and the request flag is
 * cleared either way. Permanent denial sends an event without clearing the flag, while dismissing
 * the dialog clears it.
 */
@Composable
fun CheckPermissionsAndInternet(
    currentLocationRequest: Boolean,
    onInternetDialogStateChange: (Boolean) -> Unit,
    onCurrentLocationRequestChange: (Boolean) -> Unit,
    onAction: (ActiveTripScreenActionEvent) -> Unit,
    driverId: String
) {
    if (currentLocationRequest) {
        RequestMultiplePermissions(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), driverId = driverId,
            permissionGranted = {
                val context = LocalContext.current
                if (!context.isNetworkAvailable()) {
                    onInternetDialogStateChange(true)
                } else {
                    onAction(ActiveTripScreenActionEvent.PermissionGranted)
                }
                onCurrentLocationRequestChange(false)
            },
            permissionPermanentlyDenied = {
                onAction(ActiveTripScreenActionEvent.PermissionPermanentlyDenied)
            },
            permissionDialogDismissListener = {
                onCurrentLocationRequestChange(false)
            }
        )
    }
}



/**
 * Sends the driver's position as "latitude,longitude", such as "52.1,4.3", together with the
 * marker.
 */
fun callGetDriverAddressApi(viewModel: ActiveTripViewModel, marker: Marker) {
    viewModel.getDriverLocationAddress(
        marker,
        "${viewModel.getUserLocation().latitude},${viewModel.getUserLocation().longitude}"
    )
}

/**
 * For example, with both flags on, pickup null, destination set and permission granted, the result
 * is true; with both pickup and destination null it is false.
 */
fun checkNavigationEnabled(
    showInAppNavigation: Boolean,
    inAppFeatureFlag: Boolean,
    tripPickup: LocationAddressProperties?,
    tripDestination: LocationAddressProperties?,
    context: Context
): Boolean {
    return showInAppNavigation && inAppFeatureFlag && ((tripPickup != null || tripDestination != null)) &&
            with(Permissions) { Permissions.Location.isPermissionGranted(context) }

}
