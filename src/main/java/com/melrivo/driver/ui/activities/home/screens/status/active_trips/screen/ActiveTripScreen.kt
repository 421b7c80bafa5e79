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

// Connects the active trip view models to their side effects and hands the screen state to the layout.
@Composable
fun ActiveTripScreen(
    viewModel: ActiveTripViewModel,
    navHostController: NavHostController,
    appPreferenceProvider: AppPreferenceProvider,
    context: Context = LocalContext.current,
    sharedViewModel: SharedModuleViewModel
) {
    val safetyCenterViewModel = hiltViewModel<SafetyCenterViewModel>()
    //in-app-navigation response
    val mapView = rememberMapViewWithLifeCycle()
    val currentImageId = sharedViewModel.currentImageId.collectAsState()
    val currentStepName = sharedViewModel.currentStepName.collectAsState()
    val nextImageId by sharedViewModel.nextImageId.collectAsState()
    val timeToCurrentStepSeconds = sharedViewModel.timeToCurrentStepSeconds.collectAsState()
    val timeToFinalStepSeconds = sharedViewModel.timeToFinalStepSeconds.collectAsState()
    val distanceToFinalStepSeconds = sharedViewModel.distanceToFinalStepSeconds.collectAsState()
    val isAudioEnabled by sharedViewModel.isAudioEnabled.collectAsState()
    val speed by sharedViewModel.speed.collectAsState()
    // The cast throws if activeTrip holds any other StatusContract state, so this screen must only
    // be shown once an ActiveTripState is in place.
    val activeTrip = viewModel.activeTrip.value as StatusContract.ActiveTripState
    val updateTripStatus by viewModel.updateTripStatus.collectAsState()
    val showLoading by viewModel.showLoading.collectAsState()
    val chatStatus by viewModel.chatStatus.collectAsState()
    val openChatStatus by viewModel.openChatStatus.collectAsState()
    val shareRideStatus by safetyCenterViewModel.shareRideStatus.collectAsState()
    val isInAppNavigationInitialized = sharedViewModel.isInAppNavigationInitialized.collectAsState().value
    val pagerLocationData by viewModel.pagerLocationData.collectAsState()
    val isTripCanceled = remember { mutableStateOf(false) }
    val callTripCancelAPI = remember { mutableStateOf(false) }
    val showTripCancelButton = remember { mutableStateOf(false) }
    val showTripAcceptPolyLine = remember { mutableStateOf(false) }
    // tripStatus and isFollowEnabled survive recreation. The remembered flags above and below
    // reset to their defaults.
    val tripStatus = rememberSaveable { mutableStateOf("") }
    val isFollowEnabled = rememberSaveable { mutableStateOf(true) }
    val currentBottomSheet = remember { mutableStateOf<ActiveTripBottomSheetContent?>(null) }
    // This falls back to stored ids when the trip has not loaded yet, so the analytics and layout
    // below may get preference values.
    val userId = activeTrip.data?.trip?.driver ?: appPreferenceProvider.userId
    val tripId = activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId
    val multiStopsCurrentItem = remember { mutableStateOf<CurrentSubTripStopItem?>(null) }

    // tripStatus stays empty only until it is first seeded from loaded trip data, so this block
    // runs once. Its effect only stays in composition while the condition holds, so it is dropped
    // at the recomposition after seeding.
    if (activeTrip.data != null && tripStatus.value.isEmpty()) {
        tripStatus.value = activeTrip.data?.trip?.status.toString()
        multiStopsCurrentItem.value = viewModel.subStripStopItem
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
    if (showLoading) CircularProgressDialog()
    //reset showLoading
    val isCompleteInAppNavigationData = isNavigationDataAvailable(
        currentImageId = currentImageId,
        currentStepName = currentStepName,
        timeToCurrentStepSeconds = timeToCurrentStepSeconds,
        timeToFinalStepSeconds = timeToFinalStepSeconds,
        distanceToFinalStepSeconds = distanceToFinalStepSeconds
    )
    // Loading is dismissed only once every navigation field is present. The key turning back to
    // false does not show the loader again.
    LaunchedEffect(key1 = isCompleteInAppNavigationData){
        if(isCompleteInAppNavigationData){
            viewModel.showLoading(false)
        }
    }
    // This only applies while the permission flag is still off. Once initialization succeeds, the
    // flag is set and later changes are ignored. If initialization fails, the dialog is requested
    // and the flag stays off.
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
        if (updateTripStatus is ApiState.Success) {
            // This switches on the locally held tripStatus, not on the response body, so what
            // happens on success depends on the status last written before the update was sent.
            when (tripStatus.value) {
                "DRIVER_ARRIVED" -> {
                    isTripCanceled.value = false
                    callTripCancelAPI.value = false
                }

                "STARTED" -> {
                    logd(
                        "trip_progress",
                        "Trip status = DRIVER STARTED"
                    )
                    viewModel.updateChatStatus(ChatStatus.CHAT_NOT_CONNECTED)
                }

                "FINISHED" -> {
                    viewModel.disconnectTripFromSocket(
                        activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId
                    )
                    navHostController.navigate(ActiveTripsItems.FinishedTrip.route)
                }

                "DRIVER_COMING_CANCELED" -> {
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
                viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTION_SUCCESS)
                viewModel.updateOpenChat(false)
            }
        }
    }

    // This also runs on first composition, so an event is sent for the initial audio setting. The
    // cast throws if the value is not a Boolean.
    LaunchedEffect(isAudioEnabled) {
        val traceEvent =
            if (isAudioEnabled as Boolean) InAppNavigationEventType.TURN_ON_VOICE_GUIDED_NAVIGATION
            else InAppNavigationEventType.TURN_OFF_VOICE_GUIDED_NAVIGATION
        sendDriverAnalyticsEvent(
            traceEvent.name, mapOf("driverid" to userId, "tripid" to tripId)
        )
    }


    // Keyed on Unit, this collects for as long as the screen stays in composition. Each emission
    // sets one marker's title, then shows its info window.
    LaunchedEffect(key1 = Unit) {
        viewModel.formattedAddress.collect { (marker, address) ->
            marker.title = address
            marker.showInfoWindow()
        }
    }

    //Handle status update
    LaunchedEffect(key1 = viewModel.tripStatus.value) {
        when (viewModel.tripStatus.value) {
            TripStatusProgress.RIDER_CANCELED, TripStatusProgress.DRIVER_ARRIVED_RIDER_CANCELED, TripStatusProgress.DRIVER_COMING_RIDER_CANCELED, TripStatusProgress.TRIP_DRIVER_COMING_CANCELED_UNFILLED_REASON -> {
                showDetectionDialog(
                    title = "",
                    message = context.getString(R.string.rider_cancel_ride),
                    buttonTitle = context.getString(R.string.ok),
                    activity = context.findActivity()
                )
                // The cancel status is copied into the local tripStatus so the layout and later
                // handlers see the cancelled state.
                viewModel.tripStatus.value?.let {
                    tripStatus.value = it.name
                    viewModel.updateChatStatus(ChatStatus.CHAT_NOT_CONNECTED)
                    safetyCenterViewModel.stopRideSharing(tripId = tripId)
                }
            }

            // The socket is released before the active trip is fetched again.
            TripStatusProgress.FINISHED -> {
                viewModel.disconnectTripFromSocket(
                    activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId
                )
                viewModel.getActiveTrip()
            }

            else -> {}
        }
    }

    LaunchedEffect(chatStatus) {
        // This gets the tripStatus value current when chatStatus changed. It does not rerun when
        // only tripStatus changes.
        handleChatStatus(viewModel, context, chatStatus, tripStatus.value)
    }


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
