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
    val coroutineScope = rememberCoroutineScope()

    val activeTrip = properties.activeTrip
    val appPreferenceProvider = properties.appPreferenceProvider
    val tripStatus = properties.tripStatus
    val isFollowEnabled = properties.isFollowEnabled

    // Each preference value here is null whenever the provider is null, and the values are passed
    // on as nullable.
    val locale = appPreferenceProvider?.languageCode
    val mapType = appPreferenceProvider?.mapType
    val rideServiceLabel: String? = appPreferenceProvider?.rideServiceLabel
    val currentLatitude = appPreferenceProvider?.latitude?.toDouble()
    val currentLongitude = appPreferenceProvider?.longitude?.toDouble()
    // The page count is read lazily from the location list; when that list is null the pager has
    // zero pages.
    val pagerState = rememberPagerState(0, pageCount = {
        properties.pagerLocationData?.size ?: 0
    })

    // Owned here and toggled only through the callbacks of CheckPermissionsAndInternet below.
    var isCurrentLocationRequest by remember { mutableStateOf(false) }
    // Visibility of the no-internet dialog. It is set from the current-location callback and from
    // the dialog's own visibility changes.
    var isDialogShowing by remember { mutableStateOf(false) }

    val getCancelTripReasonsResponse =
        activeTripViewModel.getCancelTripReasons.collectAsStateWithLifecycle()

    val mainBottomSheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
    )

    val mainScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = mainBottomSheetState)

    // With the half-expanded stop skipped, the modal moves straight between Hidden and Expanded.
    val childBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Launched in the composition scope, so a pending close or open is cancelled when this layout
    // leaves composition. The Job is returned to callers that need to wait for it.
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

    // Recomputed on every composition from whether the main sheet is expanded.
    var swipeTitle = stringResource(id = getSwipeTitle(isMainBottomSheetExpanded = mainBottomSheetState.isExpanded))

    handlePagerIndicator(
        tripStatus,
        activeTripViewModel = activeTripViewModel,
        routePagerState = pagerState,
        coroutineScope = coroutineScope
    )

    LaunchedEffect(childBottomSheetState.currentValue) {
        // Runs each time the modal settles. Reason data is cleared only when it hides while
        // showing cancel or finish reasons, so other sheet contents keep their data.
        if (childBottomSheetState.currentValue == ModalBottomSheetValue.Hidden && (properties.currentSheetContent.value == ActiveTripBottomSheetContent.CancelRideReason || properties.currentSheetContent.value == ActiveTripBottomSheetContent.FinishReasonOnMultistops)) {
            activeTripViewModel.resetCancelReasonData()
        }
    }

    LaunchedEffect(mainBottomSheetState) {
        snapshotFlow { mainBottomSheetState.isExpanded }.collect {
            swipeTitle = context.getString(getSwipeTitle(it))
        }
    }

    LaunchedEffect(getCancelTripReasonsResponse.value) {
        if (getCancelTripReasonsResponse.value != null) {
            val currentTripItem = activeTripViewModel.subStripStopItem
            // A multi-stop ride that is past "ACCEPTED" gets the finish-on-multistops reasons.
            // Every other case, including no current item, gets the plain cancel reasons.
            val isMultiStopShowFinishUpcomingButton: Boolean =
                currentTripItem?.isMultiStopRide == true && tripStatus != "ACCEPTED"
            if (isMultiStopShowFinishUpcomingButton) {
                properties.currentSheetContent.value =
                    ActiveTripBottomSheetContent.FinishReasonOnMultistops
            } else
                properties.currentSheetContent.value =
                    ActiveTripBottomSheetContent.CancelRideReason
        }

        // Gives the content switch above time to recompose before the modal opens. A null response
        // changes nothing; an empty list still switches the content but never opens the sheet.
        delay(100)

        if (!getCancelTripReasonsResponse.value?.items.isNullOrEmpty()) {
            openSheet.invoke()
        }
    }

    val subTripStatus = activeTripViewModel.subTripStatus.collectAsStateWithLifecycle()

    // Rebuilt on each composition so the modal always renders the current sheet content and
    // sub-trip stop.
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

    // The modal wraps the whole scaffold, so reason sheets draw over both the main sheet and the
    // map content.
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
        // The main sheet peeks at 336dp with no elevation and a transparent background, so its own
        // content supplies the visible surface.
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
        // Shown only when the trip response reports success and the safety center feature is
        // available.
        SafetyCenterSpotlight(safetyCenterViewModel)
    }


    val appGeneralDialogProperties = AppGeneralDialogProperties(
        title = stringResource(id = R.string.no_internet_title),
        body = stringResource(id = R.string.no_internet_description),
        action1Text = stringResource(id = R.string.close_generic),
        action2Text = "",
        enableButton2 = false,
        dialogState = isDialogShowing,
        showCrossIcon = false,
    )

    AppGeneralDialog(
        appGeneralDialogProperties,
        onDismissRequest = {
            isDialogShowing = !it
        },
        onClickAction1 = remember(onAction) {
            {
                onAction(ActiveTripScreenActionEvent.CloseInternetConnectionDialog)
            }
        }
    )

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
