/*
 * Lays out the active trip screen as a map and route view under a draggable main bottom sheet, all
 * wrapped in a modal sheet whose content is picked by a shared sheet-content state.
 * handleActionEvents dispatches every screen action. It writes to the shared MutableState fields
 * in HandleActionEventsProperties (sheet content, trip status, follow flag, cancel button,
 * polyline), calls the view model's update requests, and returns an analytics event type. That
 * event is sent at the end with the driver and trip ids. finishTrip, callUpdateSubStopStatusApi,
 * makePhoneCall and getDestinationLocation serve that dispatcher. startTheChatConversation and
 * ObserveNavigateMarkerState connect the screen to the chat activity and to the map camera.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.ActiveTripBottomSheetContent
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets.ActiveTripSheetContent
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripLayoutProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripSheetParams
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.TripWidgetProperties
import com.melrivo.driver.ui.tooltips.SafetyCenterSpotlight
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.app.inappnavigation.initializeNavigationApi
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.HandleActionEventsProperties
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.extensions.openNavigationApp
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.CancelTripEventType
import com.melrivo.driveranalytics.data.FinishingTripEventType
import com.melrivo.driveranalytics.data.InAppNavigationEventType
import com.melrivo.driveranalytics.data.InTripEventType
import com.melrivo.driveranalytics.data.MainScreenEventType
import android.annotation.SuppressLint
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.driver.data.model.CurrentSubTripStopItem
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleActiveTripProvider
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.ui.activities.commonui.defaultAlertDialog
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.extensions.phoneCall
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.collectLatest

/**
 * Composes the active trip screen from a modal sheet wrapping a BottomSheetScaffold, whose body is
 * the map route content and whose sheet is the trip widget. It also adds the safety center
 * spotlight, the no-internet dialog and the permission and internet checker. Sheet opening and
 * closing run as coroutines on this composable's scope. The cancel-reason response from the view
 * model decides which reason sheet is selected and whether the modal opens.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Suppress("CognitiveComplexMethod", "LongMethod", "LongParameterList")
@Composable
internal fun ActiveTripLayout(
    properties: ActiveTripLayoutProperties,
    onAction: (ActiveTripScreenActionEvent) -> Unit,
    sharedViewModel: SharedModuleViewModel,
    safetyCenterViewModel: SafetyCenterViewModel,
    activeTripViewModel: ActiveTripViewModel,
    onMapChange: (String) -> Unit = {},
    context: Context
) {
    // Tied to this composition, so any sheet animations launched through openSheet or closeSheet
    // are cancelled when the layout leaves the screen; the same scope goes into the sheet params
    // and the pager indicator handler.
    val coroutineScope = rememberCoroutineScope()

    // These are read from properties on every recomposition, so they always reflect the latest
    // values the caller passed in.
    val activeTrip = properties.activeTrip
    val appPreferenceProvider = properties.appPreferenceProvider
    val tripStatus = properties.tripStatus
    val isFollowEnabled = properties.isFollowEnabled

    // The preference provider is nullable, so each of these values, including the coordinates, is
    // null when it is missing.
    val locale = appPreferenceProvider?.languageCode
    val mapType = appPreferenceProvider?.mapType
    val rideServiceLabel: String? = appPreferenceProvider?.rideServiceLabel
    val currentLatitude = appPreferenceProvider?.latitude?.toDouble()
    val currentLongitude = appPreferenceProvider?.longitude?.toDouble()
    // The page count lambda is re-read by the pager, so the page total follows the size of
    // pagerLocationData; when that list is null the pager has zero pages. The first page is index
    // 0.
    val pagerState = rememberPagerState(0, pageCount = {
        properties.pagerLocationData?.size ?: 0
    })

    // Hoisted here and changed only through the CheckPermissionsAndInternet callback below, which
    // both reads and updates it.
    var isCurrentLocationRequest by remember { mutableStateOf(false) }
    // Drives the visibility of the no-internet dialog; CheckPermissionsAndInternet sets it and the
    // dialog's dismiss callback clears it.
    var isDialogShowing by remember { mutableStateOf(false) }

    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state; a non-null value triggers the reason-sheet effect further down.
    val getCancelTripReasonsResponse =
        activeTripViewModel.getCancelTripReasons.collectAsStateWithLifecycle()

    // The main sheet starts collapsed at its 336dp peek height, leaving the map visible above it.
    val mainBottomSheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
    )

    // The scaffold state wraps the same sheet state, so openActiveTripSheet and
    // closeActiveTripSheet act on the sheet that the scaffold shows.
    val mainScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = mainBottomSheetState)

    // The modal starts hidden, and skipHalfExpanded makes it move straight between hidden and
    // fully expanded.
    val childBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Sheet state changes are suspend calls, so each helper launches them on the composition scope
    // and returns the Job; both helpers get the child and main sheet states so they can move the
    // two together.
    val closeSheet: () -> Job = {
        coroutineScope.launch {
            closeActiveTripSheet(childBottomSheetState, mainBottomSheetState)
        }
    }

    val openSheet: () -> Job = {
        coroutineScope.launch {
            openActiveTripSheet(childBottomSheetState, mainBottomSheetState)
        }
    }

    // Chooses the swipe title resource from whether the main sheet is expanded; it is read on
    // every recomposition and passed to the trip widget as sheetStatus.
    var swipeTitle = stringResource(id = getSwipeTitle(isMainBottomSheetExpanded = mainBottomSheetState.isExpanded))

    // Called in the composable body with the current trip status, the view model, the route pager
    // and the composition scope.
    handlePagerIndicator(
        tripStatus,
        activeTripViewModel = activeTripViewModel,
        routePagerState = pagerState,
        coroutineScope = coroutineScope
    )

    // Keyed on the settled value of the modal. When it becomes Hidden while a cancel or multistop
    // finish reason list was selected, the view model's cancel reason data is reset; other sheet
    // contents are left untouched.
    LaunchedEffect(childBottomSheetState.currentValue) {
        if (childBottomSheetState.currentValue == ModalBottomSheetValue.Hidden && (properties.currentSheetContent.value == ActiveTripBottomSheetContent.CancelRideReason || properties.currentSheetContent.value == ActiveTripBottomSheetContent.FinishReasonOnMultistops)) {
            activeTripViewModel.resetCancelReasonData()
        }
    }

    // Keyed on the sheet state object, so one collector runs for the screen's lifetime and maps
    // each change of the expanded flag to its swipe title string through the context.
    LaunchedEffect(mainBottomSheetState) {
        snapshotFlow { mainBottomSheetState.isExpanded }.collect {
            swipeTitle = context.getString(getSwipeTitle(it))
        }
    }

    // Runs whenever the cancel-reason response changes. For a non-null response it picks the
    // sheet: FinishReasonOnMultistops for a multistop ride that is past ACCEPTED, otherwise
    // CancelRideReason. For example, a multistop ride in STARTED gets the finish list, while the
    // same ride in ACCEPTED, a single-stop ride, or a null sub-stop item gets the cancel list.
    LaunchedEffect(getCancelTripReasonsResponse.value) {
        if (getCancelTripReasonsResponse.value != null) {
            val currentTripItem = activeTripViewModel.subStripStopItem
            val isMultiStopShowFinishUpcomingButton: Boolean =
                currentTripItem?.isMultiStopRide == true && tripStatus != "ACCEPTED"
            if (isMultiStopShowFinishUpcomingButton) {
                properties.currentSheetContent.value =
                    ActiveTripBottomSheetContent.FinishReasonOnMultistops
            } else
                properties.currentSheetContent.value =
                    ActiveTripBottomSheetContent.CancelRideReason
        }

        // The short pause comes before the open call. The sheet opens only when the response has
        // at least one item, so a null response or an empty list leaves the modal closed.
        delay(100)

        if (!getCancelTripReasonsResponse.value?.items.isNullOrEmpty()) {
            openSheet.invoke()
        }
    }

    // Sub-trip status is collected the same lifecycle-aware way and passed into the sheet params
    // below.
    val subTripStatus = activeTripViewModel.subTripStatus.collectAsStateWithLifecycle()

    // Rebuilt on each recomposition. It carries both sheet states and the scope, so the modal
    // content can open or close sheets itself. sheetContent is read from the shared state here, so
    // a change of selected content recomposes the modal.
    val sheetParams = ActiveTripSheetParams(
        languageCode = locale,
        cancelTripReasons = getCancelTripReasonsResponse.value,
        mapType = mapType,
        tripId = properties.tripId,
        tripStatus = tripStatus,
        appPreferenceProvider = appPreferenceProvider,
        onAction = onAction,
        onMapChange = onMapChange,
        coroutineScope = coroutineScope,
        childBottomSheetState = childBottomSheetState,
        mainBottomSheetState = mainBottomSheetState,
        sheetContent = properties.currentSheetContent.value,
        subTripStatus = subTripStatus.value
    )

    // Built fresh on each recomposition. The safety center availability is queried again each
    // time, and the current swipe title is passed in as the sheet status.
    val tripWidgetProperties = TripWidgetProperties(
        driverId = properties.driverId,
        tripId = properties.tripId,
        rideServiceLabel = rideServiceLabel,
        speed = properties.speed,
        activeTripState = activeTrip,
        tripStatus = tripStatus,
        isFollowEnabled = isFollowEnabled,
        appPreferenceProvider = appPreferenceProvider,
        chatStatus = properties.chatStatus,
        sheetStatus = swipeTitle,
        rideSharingStatus = properties.isTripShared,
        isSafetyCenterAvailable = safetyCenterViewModel.isSafetyCenterFeatureAvailable(),
        currentSubTripStopItem = properties.currentSubTripStopItem
    )

    // The modal layout wraps the whole scaffold, so when expanded its sheet covers both the map
    // and the main bottom sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            ActiveTripSheetContent(
                params = sheetParams,
                closeSheet = closeSheet,
                openSheet = openSheet,
                safetyCenterViewModel = safetyCenterViewModel
            )
        },
        sheetState = childBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // BottomSheetScaffoldContentSlot returns a lambda over the sheet's column scope, which is
        // invoked at once with this. The transparent background and zero elevation leave the slot
        // to draw its own surface.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetScaffoldContentSlot(
                    onAction,
                    tripWidgetProperties,
                    appPreferenceProvider,
                    safetyCenterViewModel,
                    openSheet,
                    closeSheet
                )(this)
            },
            scaffoldState = mainScaffoldState,
            sheetGesturesEnabled = true,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            sheetPeekHeight = 336.dp
        ) {
            // ActiveTripMapRouteContent likewise returns a lambda that is applied to the
            // scaffold's inner padding it.
            ActiveTripMapRouteContent(
                activeTrip,
                properties,
                appPreferenceProvider,
                isFollowEnabled,
                currentLatitude,
                currentLongitude,
                tripStatus,
                sharedViewModel,
                onAction,
                context,
                pagerState
            )(it)
        }

    }

    // Trigger the safety center spotlight
    if (activeTrip.data?.success == true && safetyCenterViewModel.isSafetyCenterFeatureAvailable()) {
        // The spotlight is shown only after the active trip fetch reports success and the safety
        // center feature is available.
        SafetyCenterSpotlight(safetyCenterViewModel)
    }


    // This is a single-button dialog: the second action is disabled with empty text, and
    // dialogState mirrors isDialogShowing.
    val appGeneralDialogProperties = AppGeneralDialogProperties(
        title = stringResource(id = R.string.no_internet_title),
        body = stringResource(id = R.string.no_internet_description),
        action1Text = stringResource(id = R.string.close_generic),
        action2Text = "",
        enableButton2 = false,
        dialogState = isDialogShowing,
        showCrossIcon = false,
    )

    // onDismissRequest stores the negation of its argument, so a dismiss reported as true hides
    // the dialog.
    AppGeneralDialog(
        appGeneralDialogProperties,
        onDismissRequest = {
            isDialogShowing = !it
        },
        onClickAction1 = remember(onAction) {
            {
                // Remembered with onAction as key, so this click lambda keeps the same identity
                // across recompositions until onAction changes. The event it sends shares a branch
                // in handleActionEvents with PermissionGranted, which re-checks GPS status.
                onAction(ActiveTripScreenActionEvent.CloseInternetConnectionDialog)
            }
        }
    )

    // Both flags stay hoisted in this layout, and the checker reports each change back through its
    // two callbacks.
    CheckPermissionsAndInternet(
        currentLocationRequest = isCurrentLocationRequest,
        driverId = properties.driverId,
        onInternetDialogStateChange = {
            isDialogShowing = it
        },
        onCurrentLocationRequestChange = {
            isCurrentLocationRequest = it
        },
        onAction = onAction,
    )

}

// Handles an action of the active trip screen and logs its analytics event, if it has one.
internal fun handleActionEvents(
    viewModel: ActiveTripViewModel,
    sharedViewModel: SharedModuleViewModel,
    safetyCenterViewModel: SafetyCenterViewModel,
    action: ActiveTripScreenActionEvent,
    handleActionEventsProperties: HandleActionEventsProperties,
    context: Context
) {
    // The driver id falls back to the stored user id, and the trip id falls back to the location
    // service message queue's trip id, when the trip data is null. Both values go into the update
    // requests and into every analytics event sent here.
    val driverID =
        handleActionEventsProperties.activeTrip.data?.trip?.driver ?: handleActionEventsProperties.appPreferenceProvider.userId
    val tripId = handleActionEventsProperties.activeTrip.data?.trip?.id ?: viewModel.locationSerMessageQueue.tripId

    // A null eventType means that no event is logged for the action here.
    val eventType: Enum<*>? = when (action) {
        // Selecting the Navigation content only changes what the modal shows; opening the modal is
        // left to the sheet callbacks.
        ActiveTripScreenActionEvent.DirectionOptionClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.Navigation
            InTripEventType.DIRECTION
        }

        // The permission sheet is chosen only while the permission is off and the feature flag is
        // on; in every case no event is logged for this click.
        ActiveTripScreenActionEvent.MelrivoDirectionClick -> {
            // show the in app navigation permission sheet only if that permission
            // is not enabled yet and the in app navigation feature flag is on.
            if (handleActionEventsProperties.appPreferenceProvider.isInAppPermissionEnabled.not() &&
                handleActionEventsProperties.appPreferenceProvider.inAppFeatureFlagStatus
            ) {
                handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.InAppNavPermission
            }

            null
        }

        // Only logs that the permission sheet was closed; no state changes here.
        ActiveTripScreenActionEvent.InAppNavigationBottomSheetCancelClick -> {
            MainScreenEventType.IN_APP_NAVIGATION_CLOSE
        }

        ActiveTripScreenActionEvent.InAppNavigationBottomSheetEnableClick -> {
            // The navigation API is initialized with the shared module view model before the
            // enable event is logged.
            initializeNavigationApi(context, sharedViewModel)
            MainScreenEventType.IN_APP_NAVIGATION_ENABLE
        }

        // This branch logs two events: the menu-open event here with the ids, and
        // OPEN_MORE_OPTIONS through the common send at the end.
        ActiveTripScreenActionEvent.DriverMoreOptionsButtonClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.MoreOption
            sendDriverAnalyticsEvent(
                event = InAppNavigationEventType.OPEN_MORE_OPTIONS_MENU.name,
                properties = mapOf("driverid" to driverID, "tripid" to tripId)
            )

            InTripEventType.OPEN_MORE_OPTIONS
        }

        // Only selects the confirmation sheet; the arrival update is sent later, by
        // ConfirmNotifyArrivalClick.
        ActiveTripScreenActionEvent.DriverArrivedButtonClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.ConfirmArrival
            InTripEventType.NOTIFY_ARRIVAL_TO_PICKUP
        }

        // Selects the CancelRide sheet; the reason list itself comes from the view model through
        // CancelTripClick and the response effect in the layout.
        ActiveTripScreenActionEvent.CancelTripClickMoreOptions -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.CancelRide
            CancelTripEventType.TRIP_CANCEL
        }

        // Dismissing the confirmation only logs; the trip status is left unchanged.
        ActiveTripScreenActionEvent.CloseConfirmYourArrivalBottomSheetClick -> {
            InTripEventType.NOTIFY_ARRIVAL_CANCELLED
        }

        ActiveTripScreenActionEvent.ConfirmNotifyArrivalClick -> {
            // The status changes to DRIVER_ARRIVED before the request is sent, so the screen moves
            // on without waiting for the response.
            handleActionEventsProperties.tripStatus.value = "DRIVER_ARRIVED"

            viewModel.sendUpdateTripRequest(
                UpdateTripRequest(
                    "DRIVER_ARRIVED",
                    driverID,
                    tripId = tripId
                )
            )

            // Sent without the driver and trip properties, unlike NOTIFY_ARRIVAL_CONFIRMED, which
            // the common send at the end logs with them.
            sendDriverAnalyticsEvent(InAppNavigationEventType.ARRIVAL_TO_PICKUP_IN_APP_NAV_END.name)
            InTripEventType.NOTIFY_ARRIVAL_CONFIRMED
        }

        ActiveTripScreenActionEvent.DriverStartedButtonClick -> {
            // The status becomes STARTED only once the update succeeds, before the success is
            // handled (which ends the chat room); the active trip is then fetched again.
            // Arrival and finishing instead set it before sending.
            viewModel.sendUpdateTripRequest(
                UpdateTripRequest(
                    "STARTED",
                    driverID,
                    tripId = tripId
                ),
                onUpdateSuccessApiResponse = {
                    handleActionEventsProperties.tripStatus.value = "STARTED"
                    viewModel.getActiveTrip(
                        { _ ->
                            handleActionEventsProperties.tripStatus.value = "STARTED"
                        },
                        updateState = false,
                        showProgressBar = false
                    )
                }

            )
            // Logged right after the request call, not inside the success callback, so it is sent
            // whether or not the update later succeeds.
            sendDriverAnalyticsEvent(
                event = InTripEventType.REQUEST_ACCEPT.name,
                properties = mapOf("driverid" to driverID, "tripid" to tripId)
            )
            InTripEventType.TRIP_STARTED
        }

        // A multistop ride whose continue prompt is marked as not shown (false) requests the
        // MULTISTOPS reason list instead of finishing. A null flag or a single-stop ride goes to
        // finishTrip. For example, isMultiStopRide true with the flag false fetches reasons, while
        // the same ride with the flag null finishes.
        ActiveTripScreenActionEvent.DriverCompletedButtonClick -> {
            val multiStopRideDataItem = viewModel.subStripStopItem
            if (multiStopRideDataItem?.isMultiStopRide == true && multiStopRideDataItem.isContinueNextDestinationAlreadyShown == false) {
                val subscriber =
                    (viewModel.activeTrip.value as StatusContract.ActiveTripState).data?.trip
                // With no trip data, no reason request is made; the branch still returns null, so
                // nothing is logged.
                subscriber?.let {
                    handleCallTripCancelAPI(
                        subscriber.subscriber ?: false,
                        "MULTISTOPS",
                        subscriber.country.toString(),
                        viewModel
                    )
                }
                null
            } else {
                // finishTrip sets the FINISHED status, stops ride sharing and then sends the
                // update; the finish event is logged afterwards.
                finishTrip(
                    viewModel = viewModel,
                    tripId = tripId,
                    driverId = driverID,
                    safetyCenterViewModel = safetyCenterViewModel,
                    state = handleActionEventsProperties.tripStatus
                )
                FinishingTripEventType.TRIP_FINISHED
            }
        }

        ActiveTripScreenActionEvent.PhoneCallClick -> {
            // The call is placed in every status except STARTED; a missing rider phone becomes
            // "-". CALL_CUSTOMER is logged in all cases.
            val showInstructionToast = handleActionEventsProperties.tripStatus.value != "STARTED"
            val phone = handleActionEventsProperties.activeTrip.data?.trip?.riderProfile?.phone ?: "-"
            makePhoneCall(context, showInstructionToast, phone)

            InTripEventType.CALL_CUSTOMER
        }

        // Asks the view model to move to the driver's marker; ObserveNavigateMarkerState reacts to
        // that request.
        ActiveTripScreenActionEvent.CurrentLocationClick -> {
            viewModel.navigateToMarker()
            null
        }

        is ActiveTripScreenActionEvent.ConfirmCancelTripClick -> {
            // The status is set to DRIVER_COMING_CANCELED before anything is sent. The reason is
            // submitted only when the trip data has an id, and an empty comment is sent as null.
            handleActionEventsProperties.tripStatus.value = "DRIVER_COMING_CANCELED"
            handleActionEventsProperties.activeTrip.data?.trip?.id?.let {
                viewModel.submitCancelTripReason(
                    tripId = it,
                    submitCancelReason = CancelTripReasonsModel.SubmitCancelReason(
                        action.selectedValue,
                        action.comment.ifEmpty { null }
                    )
                )
            }
            CancelTripEventType.TRIP_CANCELLED_REASON_SELECTED
        }

        // Only selects the safety center sheet and logs no event.
        ActiveTripScreenActionEvent.OnSafetyCenterButtonClick -> {
            handleActionEventsProperties.sheetContent.value = ActiveTripBottomSheetContent.SafetyCenter
            null
        }

        // Both events re-run the GPS check on the hosting activity, so this context has to be an
        // ActiveTripActivity.
        ActiveTripScreenActionEvent.PermissionGranted, ActiveTripScreenActionEvent.CloseInternetConnectionDialog -> {
            (context as ActiveTripActivity).checkGpsStatus()
            null
        }

        // Opens the system app details page for this package, where the user can grant a
        // permanently denied permission by hand.
        ActiveTripScreenActionEvent.PermissionPermanentlyDenied -> {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
            null
        }

        // The cancel button toggles only while the trip is ACCEPTED; in any other status this
        // click has no effect.
        ActiveTripScreenActionEvent.TripWidgetMenuClick -> {
            if (handleActionEventsProperties.tripStatus.value == "ACCEPTED") {
                handleActionEventsProperties.showTripCancelButton.value = handleActionEventsProperties.showTripCancelButton.value.not()
            }
            null
        }

        // The target is the pickup while the trip is ACCEPTED and the destination otherwise; both
        // coordinates are passed as latitude and longitude pairs.
        ActiveTripScreenActionEvent.WazeMapClick -> {
            context.openNavigationApp(
                mapsProvider = "WAZE",
                currentUserLocation = viewModel.getUserLocation().let { it.latitude to it.longitude },
                destinationLocation = getDestinationLocation(
                    handleActionEventsProperties.tripStatus,
                    handleActionEventsProperties.activeTrip.data?.trip
                ).let { it.latitude to it.longitude }
            )
            MainScreenEventType.NAVIGATION_APP_UPDATE
        }

        // Same as the WAZE branch but with the GOOGLE_MAPS provider; both log
        // NAVIGATION_APP_UPDATE.
        ActiveTripScreenActionEvent.GoogleMapClick -> {
            context.openNavigationApp(
                mapsProvider = "GOOGLE_MAPS",
                currentUserLocation = viewModel.getUserLocation().let { it.latitude to it.longitude },
                destinationLocation = getDestinationLocation(
                    handleActionEventsProperties.tripStatus,
                    handleActionEventsProperties.activeTrip.data?.trip
                ).let { it.latitude to it.longitude }
            )
            MainScreenEventType.NAVIGATION_APP_UPDATE
        }

        is ActiveTripScreenActionEvent.MapMarkerClickListener -> {
            // Looks up an address for the tapped marker through the view model; no event is
            // logged.
            callGetDriverAddressApi(viewModel, action.marker)
            null
        }

        is ActiveTripScreenActionEvent.NavigateMarkerChange -> {
            // Clears the view model's navigateMarker flag whatever the event carries.
            viewModel.navigateMarker = false
            null
        }

        is ActiveTripScreenActionEvent.ConfirmFinishTripInStopClick -> {
            // Unlike the cancel submission, this uses the fallback trip id, so it is sent even
            // when the trip data has no id; an empty comment becomes null.
            viewModel.submitFinishTripReasonInStop(
                tripId = tripId,
                submitCancelReason = CancelTripReasonsModel.SubmitCancelReason(
                    action.selectedValue,
                    action.comment.ifEmpty { null }
                ))
            null
        }
        is ActiveTripScreenActionEvent.ChatStartClick -> {
            // Only moves the chat state to connecting; the chat room itself is opened through
            // startTheChatConversation.
            viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTING)
            InTripEventType.CHAT_BUTTON_CLICK
        }
        // The label is MULTISTOPS for a multistop ride and the service label otherwise. For
        // example, a single-stop ride passes its service label, while a ride with isMultiStopRide
        // true passes MULTISTOPS. The returned reasons then drive the sheet selection in the
        // layout.
        ActiveTripScreenActionEvent.CancelTripClick -> {
            val multiStopRideDataItem = viewModel.subStripStopItem
            val isMultiStopRide : Boolean?= multiStopRideDataItem?.isMultiStopRide
            val tripData = (viewModel.activeTrip.value as StatusContract.ActiveTripState).data?.trip
            tripData?.let {
                val autoLabel = "MULTISTOPS"
                handleCallTripCancelAPI(
                    it.subscriber ?: false,
                    if (isMultiStopRide == true) autoLabel else tripData.details?.service?.label.toString(),
                    tripData.country.toString(),
                    viewModel
                )
            }
            CancelTripEventType.TRIP_CANCEL
        }
        // Undoing a cancellation only logs; no state is changed here.
        ActiveTripScreenActionEvent.UndoCancelRideBottomSheetClick -> CancelTripEventType.TRIP_CANCELLATION_UNDO
        ActiveTripScreenActionEvent.MarkArrivalAtStopClick -> {
            val multiStopRideDataItem = viewModel.subStripStopItem
            // Defaults to stop 0 when there is no sub-stop item; the number travels inside the
            // MarkStopArrival sheet content.
            val displayStopNumber = multiStopRideDataItem?.displayStopNumber ?: 0
            handleActionEventsProperties.sheetContent.value =
                ActiveTripBottomSheetContent.MarkStopArrival(displayStopNumber)
            null
        }
        is ActiveTripScreenActionEvent.ShowTripAcceptPolyLineChange -> {
            // Hides the accept polyline on every such event, whatever value the event carries.
            handleActionEventsProperties.showTripAcceptPolyLine.value = false
            null
        }
        // Keeping the trip waiting needs no action and logs no event.
        ActiveTripScreenActionEvent.KeepWaitingClick -> null
        // Only selects the ContinueToNextStop sheet.
        ActiveTripScreenActionEvent.ContinueToNextStop -> {
            handleActionEventsProperties.sheetContent.value =
                ActiveTripBottomSheetContent.ContinueToNextStop
            null
        }
        ActiveTripScreenActionEvent.ConfirmStopArrivalClick -> {
            // Marks the current sub-stop FINISHED at the driver's present location, then refreshes
            // the trip.
            callUpdateSubStopStatusApi(
                viewModel,
                multiStopUpdateStatus = "FINISHED",
                handleActionEventsProperties
            )
            null
        }
        // Needs no action and logs no event.
        ActiveTripScreenActionEvent.ContinueToPreviousStopClick -> null
        ActiveTripScreenActionEvent.ContinueRideClick -> {
            // Restarts the ride toward the next stop with a STARTED sub-stop status.
            callUpdateSubStopStatusApi(
                viewModel,
                multiStopUpdateStatus =  "STARTED",
                handleActionEventsProperties
            )
            viewModel.subStripStopItem?.let {
                // Once the last stop is finished, marking the prompt as shown makes the next
                // DriverCompletedButtonClick take the finishTrip path. The flag is set right away,
                // not after the status request returns.
                if (it.isLastStopAlreadyFinished == true) {
                    it.isContinueNextDestinationAlreadyShown = true
                    viewModel.subStripStopItem = it
                }
            }
            null
        }
        is ActiveTripScreenActionEvent.IsFollowButtonClick -> {
            // Copies the follow choice from the event into the shared state that the layout reads
            // as isFollowEnabled.
            handleActionEventsProperties.isFollowEnabled.value = action.isFollowEnabled
            null
        }
    }

    // Log the event of the handled action, if it has one.
    if (eventType != null) sendDriverAnalyticsEvent(
        event = eventType.name,
        properties = mapOf("driverid" to driverID, "tripid" to tripId)
    )

}

/**
 * The order matters for the UI: the local status becomes FINISHED first, ride sharing is stopped
 * next, and the update request goes last. The shown code never reverts the status if the request
 * fails.
 */
private fun finishTrip(
    safetyCenterViewModel: SafetyCenterViewModel,
    tripId: String,
    viewModel: ActiveTripViewModel,
    driverId: String,
    state: MutableState<String>
) {
    state.value = "FINISHED"
    safetyCenterViewModel.stopRideSharing(tripId)
    viewModel.sendUpdateTripRequest(
        UpdateTripRequest(
            status = "FINISHED",
            driver = driverId,
            tripId = tripId
        )
    )
}

/**
 * Does nothing when there is no current sub-stop item. It sends the given status with the driver's
 * stored id and current location, then fetches the active trip again.
 */
fun callUpdateSubStopStatusApi(
    viewModel: ActiveTripViewModel,
    multiStopUpdateStatus: String,
    handleActionEventsProperties: HandleActionEventsProperties
) {
    viewModel.subStripStopItem?.apply {
        // Inside apply, the right-hand tripId is the sub-stop item's property; a missing id
        // becomes "-".
        val tripId = tripId ?: "-"

        val request = UpdateTripRequest(
            status = multiStopUpdateStatus,
            driver = viewModel.appPreferenceProvider.userId,
            location = LocationAddressProperties(
                lat = viewModel.getUserLocation().latitude.toDouble(),
                lng = viewModel.getUserLocation().longitude.toDouble()
            ),
            tripId = tripId
        )
        // The callback re-fetches the active trip with a progress bar, without replacing the
        // stored state, and SubStopStatusUpdater receives the shared properties.
        viewModel.updateSubTripStatusRequest(request, {
            viewModel.getActiveTrip(
                SubStopStatusUpdater(handleActionEventsProperties),
                updateState = false,
                showProgressBar = true
            )
        })
    }
}


/**
 * Dials the number only when the flag is true; otherwise nothing happens.
 */
internal fun makePhoneCall(context: Context, canMakePhoneCall: Boolean, tel: String) {
    if (canMakePhoneCall)
        context.phoneCall(tel)
}


@SuppressLint("MissingPermission")
@Composable
@Preview
private fun ActiveTripLayoutPreview(
    @PreviewParameter(SampleActiveTripProvider::class) trip: ActiveTrip
) {

    // Builds sample properties by position: a STARTED trip from the preview provider, a connecting
    // chat, an empty API state and Navigation as the selected sheet content.
    val properties = ActiveTripLayoutProperties(
        null,
        null,
        true,
        LocationServiceModel(
            "36.47624679701172",
            "2.8053227439522743",
            false,
            0.0f
        ),
        false,
        "63c984160f6062000936a636",
        "63c984160f6062000936a636",
        "",
        StatusContract.ActiveTripState(
            data = ActiveTripResponse(trip, "T_FETCHED", true, "fetched active trip successfully")
        ),
        null,
        false,
        "STARTED",
        remember { mutableStateOf(true) },
        ChatStatus.CHAT_CONNECTING,
        ApiState.Empty,
        0,
        "bab el oued",
        0,
        "",
        "",
        "",
        null,
        remember { mutableStateOf<ActiveTripBottomSheetContent?>(ActiveTripBottomSheetContent.Navigation) },
        CurrentSubTripStopItem(),
    )

    // Renders the layout with a no-op action handler and view models from Hilt, using the
    // preview's local context.
    ActiveTripLayout(
        properties,
        {},
        SharedModuleViewModel(),
        hiltViewModel<SafetyCenterViewModel>(),
        hiltViewModel<ActiveTripViewModel>(),
        context = LocalContext.current
    )
}

@SuppressLint("MissingPermission")
fun getDestinationLocation(
    tripStatus: MutableState<String>,
    activeTrip: ActiveTrip?
): LocationServiceModel {
    // While the trip is ACCEPTED the target is the pickup point; in every other status it is the
    // destination. The coordinates are turned into strings for LocationServiceModel.
    return if (tripStatus.value == "ACCEPTED") LocationServiceModel(
        latitude = activeTrip?.pickup?.lat.toString(),
        longitude = activeTrip?.pickup?.lng.toString()
    ) else LocationServiceModel(
        latitude = activeTrip?.destination?.lat.toString(),
        longitude = activeTrip?.destination?.lng.toString()
    )
}


fun startTheChatConversation(
    context: Context,
    chatRoom: ChatRoomData,
    viewModel: ActiveTripViewModel
) {
    // Any exception from starting the chat activity is caught and shown as a generic error alert
    // with a single cancel button, so it never reaches the caller.
    try {
        viewModel.melrivoChat.startChatActivity(context.findActivity(), chatRoom)
    } catch (e: Exception) {
        defaultAlertDialog(
            context.getString(R.string.something_went_wrong),
            context.getString(R.string.chat_error_message),
            context.findActivity(),
            context.getString(R.string.cancel)
        )
    }
}

@Composable
internal fun ObserveNavigateMarkerState(view: MapView?, model: ActiveTripViewModel) {
    // Keyed on Unit, so the collector starts once and keeps the view and model captured on the
    // first composition. collectLatest drops unfinished handling of an older value when a newer
    // one arrives, and a null view skips the camera move.
    LaunchedEffect(Unit) {
        model.navigateToMarker.collectLatest { navigate: Boolean ->
            // Moves the map camera to the driver's position each time the view model asks for it
            view?.let { moveCameraToUserLocation(it, model, navigate) }
        }
    }
}
