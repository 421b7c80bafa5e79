/*
 * Builds the driver status screen. It reads state from the status, trips, perks and shared view
 * models and from the preference provider, keeps local UI flags in remembered state, and passes
 * all of it to StatusLayout. Effects keyed on view-model values decide when the single modal
 * bottom sheet opens or closes. They also keep the online flag, the surge map and the loading
 * transition in step. Layout actions return through handleActionEvents, which gets the same
 * mutable flags, so the effects and the action handler read and change one shared set of state.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.app.inappnavigation.SharedModuleViewModel
import com.google.maps.android.ktx.awaitMap
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.ui.activities.commonui.rememberMapViewWithLifeCycle
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.utils.extensions.isGpsAvailable
import com.melrivo.driver.utils.extensions.toTimeFormat
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The context, trips view model, lifecycle owner and shared view model default to values taken
 * from the composition. The status view model, perks view model, preference provider and nav
 * controller have no defaults and must be passed in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StatusScreen(
    context: Context = LocalContext.current,
    statusViewModel: StatusViewModel,
    tripsViewModel: TripsViewModel = hiltViewModel(),
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavHostController,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sharedViewModel: SharedModuleViewModel = viewModel(),
    perksViewModel: PerksViewModel,
) {
    // Read as a plain value on each composition, so the onAction lambda built below captures the
    // appData of the latest composition.
    val appData = statusViewModel.appData.collectAsState().value
    val showNewPerksSheetFlow =
        perksViewModel.showNewPerksSheet.collectAsState()
    val isDriverPerksFeatureEnabled =
        perksViewModel.isDriverPerksFeatureEnabled.collectAsState().value
    val showPerksNewFeatureView = perksViewModel.showPerksNewFeatureView.collectAsState().value

    val blockedTimerState = statusViewModel.blockedTimeLeft.collectAsState()
    val dailyPerformanceState = statusViewModel.dailyPerformanceFlow.collectAsState()
    val blockedReasonState = statusViewModel.blockReason.collectAsState()
    val isRequestDeletionState = statusViewModel.requestDeletion.collectAsState()
    // Kept as a State object so the sheet's confirm lambda can read permissionToAskState.value
    // when a change is requested, rather than a value captured earlier.
    val permissionToAskState = statusViewModel.requestPermission
    val blockedTimer = blockedTimerState.value
    val blockReason = blockedReasonState.value
    val requestDeletion = isRequestDeletionState.value
    val permissionToAsk = permissionToAskState.value
    val fraudTrips = tripsViewModel.fraudTripList.value
    val isCounterPlaying = statusViewModel.counterIsPlaying.value

    val coroutineScope = rememberCoroutineScope()

    // Starts from the saved location toggle and survives configuration changes. Later code
    // overwrites it from driverStatus, from the blocked check and from permission results.
    val isDriverOnline =
        rememberSaveable { mutableStateOf(appPreferenceProvider.locationToggleState) }
    val showFailureDialog = rememberSaveable { mutableStateOf(false) }
    // Uses plain remember, unlike the saveable flags around it, so this flag goes back to false
    // when the activity is recreated.
    val showLockScreenPermissionBottomSheet = remember { mutableStateOf(false) }
    // Holds the online value the driver asked for while a permission request is pending. The
    // requestPermissionResult collector below applies it and then clears it.
    val setDriverOnlineStatusRequested = rememberSaveable { mutableStateOf(false) }
    val showRevenue = appPreferenceProvider.showRevenue
    val isSurgeMapEnabled =
        remember { mutableStateOf(appPreferenceProvider.surgeMapToggleState) }
    val isSurgeMapFeatureEnabled =
        statusViewModel.isSurgeMapFeatureEnabled().collectAsState()
    val surgeMapConfigState =
        statusViewModel.getSurgeMapConfig().collectAsState()

    val currentLocationRequest = remember { mutableStateOf(false) }
    val notificationPermissionRequest = remember { mutableStateOf(false) }
    val dialogState = remember { mutableStateOf(false) }
    val view = rememberMapViewWithLifeCycle()
    val markerIcon = remember {
        mutableIntStateOf(R.drawable.location_marker_black)
    }
    val isDownloadedByOtherSources = remember {
        mutableStateOf(false)
    }

    val isDeviceRooted = remember {
        mutableStateOf(false)
    }
    val isInAppNavigationInitialized by sharedViewModel.isInAppNavigationInitialized.collectAsState()
    val isBlockedOrRequestDeletionBottomSheetDisplayed = remember {
        mutableStateOf(false)
    }

    val triggerToNextAction = statusViewModel.triggerToNextAction.collectAsStateWithLifecycle()

    val notifyForRequiredActions =
        statusViewModel.notifyForRequiredActions.collectAsStateWithLifecycle()

    val isBlocked by statusViewModel.isBlocked.collectAsState()

    val loadingTransitionState by statusViewModel.driverStatusLoadingTransitionState.collectAsState()

    // Runs in the composition body on every pass, not in an effect. While the driver is blocked,
    // this forces offline and the BLOCKED transition. The BLOCKED transition is replaced by
    // OFFLINE only once unblocked and only if BLOCKED is still set, so other transitions are left
    // alone.
    if (isBlocked) {
        isDriverOnline.value = false
        statusViewModel.setDriverStatusLoadingTransition(
            DriverStatusLoadingTransition.DRIVER_STATUS_BLOCKED)
    } else if (loadingTransitionState == DriverStatusLoadingTransition.DRIVER_STATUS_BLOCKED) {
        statusViewModel.setDriverStatusLoadingTransition(
            DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE)
    }

    // Copied from the feature flag once, at first composition. The remember has no key, so later
    // flag changes do not reach this value.
    val driverCarouselEnabled =
        remember { mutableStateOf(statusViewModel.isDriverCarouselFeatureEnabled.value) }

    // The collected flag is the effect key, so this reruns on every flag change and copies the
    // current value into preferences.
    LaunchedEffect(statusViewModel.isInAppNavigationFeatureEnabled.collectAsState().value) {
        appPreferenceProvider.inAppFeatureFlagStatus =
            statusViewModel.isInAppNavigationFeatureEnabled.value
    }

    // The preference is read a second time after setInAppNavigationPermissionDialogVisibility
    // returns. The carousel advances only when that second read is true, and only when the first
    // read was false.
    LaunchedEffect(isInAppNavigationInitialized) {
        if (!appPreferenceProvider.isInAppPermissionEnabled) {
            setInAppNavigationPermissionDialogVisibility(
                appPreferenceProvider = appPreferenceProvider,
                value = isInAppNavigationInitialized
            )
            if (appPreferenceProvider.isInAppPermissionEnabled) statusViewModel.toNextCarouselAction()
        }
    }

    // When showNewPerksSheetFlow is true the lambda returns false, so every requested change is
    // refused. Otherwise shouldShowBottomSheet decides from the permission request, the blocked
    // and deletion flags, and whether the target is Hidden.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // Decides whether the sheet may move to the requested value
        confirmValueChange = { sheetValue ->
            if (!driverCarouselEnabled.value) {
                // With the carousel off, the lock-screen sheet flag is cleared as a side effect of
                // the check, when shouldShowLockedScreenPermission accepts the current flag and a
                // Hidden target.
                if (shouldShowLockedScreenPermission(
                        showLockScreenPermissionBottomSheet.value,
                        sheetValue == ModalBottomSheetValue.Hidden
                    )
                ) showLockScreenPermissionBottomSheet.value = false
            }
            if (!showNewPerksSheetFlow.value)
                shouldShowBottomSheet(
                    permissionToAsk = permissionToAskState.value,
                    isBlocked = isBlocked,
                    requestDeletion = requestDeletion,
                    isBottomSheetHidden = sheetValue == ModalBottomSheetValue.Hidden
                )
            else false
        },
        skipHalfExpanded = true
    )


    // Keyed on a preference read during composition, so this reruns only when a later composition
    // reads a different value.
    LaunchedEffect(appPreferenceProvider.showInAppNavigationPermissionDialog) {
        handleInAppNavigationPermissionDialogVisibility(
            appPreferenceProvider = appPreferenceProvider,
            value = isDriverOnline.value,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState
        )
    }

    // Only opens the sheet. A false value leaves the sheet as it is.
    LaunchedEffect(statusViewModel.showInAppNavigationBottomSheet.value) {
        if (statusViewModel.showInAppNavigationBottomSheet.value)
            bottomSheetState.show()
    }


    // Called in the composition body, so it runs on every composition with the current fraud trip
    // list.
    navigateToFraudTripDetails(fraudTrips, navController, tripsViewModel)
    ObserveLifecycleEvents(
        statusViewModel = statusViewModel,
        tripsViewModel = tripsViewModel,
        lifecycleOwner = lifecycleOwner,
        appPreferenceProvider = appPreferenceProvider
    )
    ObserveTripProgressState(context, statusViewModel, isDriverOnline)
    ObserveSurgeMapStatus(
        statusViewModel = statusViewModel,
        appPreferenceProvider = appPreferenceProvider,
        surgeMapEnabled = isSurgeMapEnabled
    )

    ObserveNavigateMarkerState(view, statusViewModel, isDriverOnline)
    ObserveDriverOnlineStatus(
        statusViewModel = statusViewModel,
        appPreferenceProvider = appPreferenceProvider,
        driverCarouselEnabled = driverCarouselEnabled.value,
        driverOnlineStatus = isDriverOnline,
        surgeMapEnabled = isSurgeMapEnabled,
        mapPointerResId = markerIcon,
        isSurgeMapFeatureEnabled = isSurgeMapFeatureEnabled,
    )

    // "DRIVING" counts as online. The when has no else branch, so any other status value leaves
    // isDriverOnline unchanged.
    LaunchedEffect(statusViewModel.driverStatus.value) {
        when (statusViewModel.driverStatus.value) {
            "ONLINE" -> isDriverOnline.value = true
            "DRIVING" -> isDriverOnline.value = true
            "OFFLINE" -> {
                isDriverOnline.value = false
            }
        }
    }

    // One collector lives as long as the composition. When the permission is granted and GPS is
    // on, the requested value is saved, applied and cleared. For example, if the driver asked for
    // true, preferences and isDriverOnline both become true. When it is granted but GPS is off,
    // the request is cleared and the driver goes offline. A denial changes nothing here, so the
    // request flag stays set.
    LaunchedEffect(Unit) {
        statusViewModel.requestPermissionResult.collect { isGranted ->
            if (isGranted) {
                if (context.isGpsAvailable()) {
                    appPreferenceProvider.locationToggleState = setDriverOnlineStatusRequested.value
                    isDriverOnline.value = setDriverOnlineStatusRequested.value
                    setDriverOnlineStatusRequested.value = false
                } else {
                    setDriverOnlineStatusRequested.value = false
                    isDriverOnline.value = false
                }
            }
        }
    }

    // Reruns whenever the permission value seen at composition changes. The carousel flag is
    // passed as the value current at launch.
    LaunchedEffect(permissionToAsk) {
        handlePermissionToAskState(
            permissionToAsk = permissionToAsk,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState,
            driverCarouselEnabled = driverCarouselEnabled.value
        )
    }

    // The surge map is on only when the feature is enabled and the driver is online. For example,
    // an enabled feature while offline gives false. Only the feature flag is a key, so going
    // online or offline does not rerun this effect.
    LaunchedEffect(isSurgeMapFeatureEnabled.value) {
        isSurgeMapEnabled.value = isSurgeMapFeatureEnabled.value && isDriverOnline.value
    }

    // Reruns when either flag changes. The displayed-flag state is passed so the handler can
    // record whether its sheet is showing.
    LaunchedEffect(isBlocked, requestDeletion) {
        handleBlockedOrRequestDeletionState(
            isBlocked,
            requestDeletion,
            isBlockedOrRequestDeletionBottomSheetDisplayed,
            bottomSheetState
        )
    }

    // awaitMap suspends until the MapView's GoogleMap is ready. Surge updates are configured on it
    // first, then enabled only when the recomputed surge flag is true.
    LaunchedEffect(key1 = Unit) {
        view.awaitMap().let { gMap ->
            statusViewModel.configureSurgeMapUpdates(gMap)
            isSurgeMapEnabled.value =
                isSurgeMapFeatureEnabled.value == true && isDriverOnline.value
            if (isSurgeMapEnabled.value)
                statusViewModel.enableSurgeMapUpdates(isSurgeMapEnabled.value)
        }
    }

    // Also runs at first composition, so the loading transition matches the restored online flag
    // right away.
    LaunchedEffect(isDriverOnline.value) {
        if (isDriverOnline.value) {
            statusViewModel.setDriverStatusLoadingTransition(
                DriverStatusLoadingTransition.DRIVER_STATUS_ONLINE)
        } else {
            statusViewModel.setDriverStatusLoadingTransition(
                DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE)
        }
    }

    // Keyed on Unit, so GPS is checked once, using the online value from the first composition.
    LaunchedEffect(Unit) {
        checkGpsStatusIfDriverOffline(
            isDriverOnline = isDriverOnline.value,
            context = context
        )
    }

    // Reruns when the distribution value changes. The handler gets the sheet and the flag that
    // StatusLayout reads as isRemoteServerSelected.
    LaunchedEffect(statusViewModel.isDistributedByGoogle.value) {
        handleAppDistributionCheck(
            isDistributedByGoogle = statusViewModel.isDistributedByGoogle.value,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState,
            isDownloadedByOtherSources = isDownloadedByOtherSources
        )
    }

    // The alert runs in the remembered scope instead of the effect's own, so a later key change
    // does not cancel it. A false value only clears isDeviceRooted.
    LaunchedEffect(statusViewModel.showRootedDeviceBottomSheet.value) {
        if (statusViewModel.showRootedDeviceBottomSheet.value) {
            coroutineScope.launch {
                showRootedDeviceAlert(isDeviceRooted, bottomSheetState, appPreferenceProvider)
            }
        } else {
            isDeviceRooted.value = false
        }
    }

    // This effect is part of the composition only while perks are enabled and the new-feature view
    // is not showing. When any of its three conditions fails, it calls hide(), which closes the
    // shared sheet whatever it currently holds.
    if (isDriverPerksFeatureEnabled && !showPerksNewFeatureView) {
        LaunchedEffect(showNewPerksSheetFlow.value) {
            if (showNewPerksSheetFlow.value &&
                !appPreferenceProvider.isNewPerksSheetShowed &&
                !driverCarouselEnabled.value
            ) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    // Called on every composition. It reads notificationPermissionRequest, which the action
    // handler sets.
    CheckNotificationPermissionRequest(context, statusViewModel, notificationPermissionRequest)

    // Takes dialogState and currentLocationRequest, the same states handed to handleActionEvents,
    // so requests raised by actions are seen here on the next composition.
    CheckCurrentLocationRequest(
        context,
        statusViewModel,
        dialogState,
        currentLocationRequest,
        driverCarouselEnabled.value,
        appPreferenceProvider
    )
    // Both values are read just before layout, so the layout gets the latest collected performance
    // and surge config.
    val dailyPerformance = dailyPerformanceState.value
    val surgeConfig = surgeMapConfigState.value

    // If the view model has no location and a saved coordinate is null, that coordinate becomes
    // "0.0". With nothing saved, the model is ("0.0", "0.0"). onAction passes the same
    // MutableState objects used above, so changes made by the handler rerun the matching effects.
    // The carousel flag is passed as a plain value.
    StatusLayout(
        mapView = view,
        modalBottomSheetState = bottomSheetState,
        isOnline = isDriverOnline.value,
        mapPointerResId = markerIcon.intValue,
        // Until a fix arrives, the last position saved in the preferences is shown.
        userLocation = statusViewModel.getUserLocation() ?: LocationServiceModel(
            appPreferenceProvider.latitude ?: "0.0",
            appPreferenceProvider.longitude ?: "0.0"
        ),
        dialogState = dialogState.value,
        showFailureDialog = showFailureDialog,
        showRevenue = showRevenue,
        performanceData = dailyPerformance,
        surgeMapConfig = surgeConfig,
        blockedText = blockedTimer.toTimeFormat(),
        blockedInfo = blockReason,
        isBlocked = isBlocked,
        isBlockedTimerStarted = isCounterPlaying,
        isDeleteRequested = requestDeletion,
        isSurgeMapEnabled = isSurgeMapEnabled.value,
        appPreferenceProvider = appPreferenceProvider,
        appPermissions = permissionToAsk,
        isRemoteServerSelected = isDownloadedByOtherSources.value,
        isRooted = isDeviceRooted.value,
        showLockScreenPermissionRequestSheet = showLockScreenPermissionBottomSheet.value,
        statusLoadingTransition = loadingTransitionState,
        isDriverCarouselEnabled = driverCarouselEnabled.value,
        isPerksBottomSheetEnabled = showNewPerksSheetFlow.value,
        shouldActionCardsListRefresh = triggerToNextAction.value,
        showInNavigationAppPermissions = statusViewModel.showInAppNavigationBottomSheet.value,
        showRequiredFormActionNotCompleteDialog = notifyForRequiredActions.value,
        onAction = { actionEvent ->
            handleActionEvents(
                context = context,
                actionEvent = actionEvent,
                appData = appData,
                statusViewModel = statusViewModel,
                appPreferenceProvider = appPreferenceProvider,
                navController = navController,
                coroutineScope = coroutineScope,
                driverActiveStatus = isDriverOnline,
                setOpenPermissionDialog = setDriverOnlineStatusRequested,
                currentLocationRequest = currentLocationRequest,
                notificationPermissionRequest = notificationPermissionRequest,
                isShowInternetConnectionDialog = dialogState,
                isInternetDialogShown = showFailureDialog,
                isDeviceRooted = isDeviceRooted,
                openLockScreenPermissionDialog = showLockScreenPermissionBottomSheet,
                bottomSheetState = bottomSheetState,
                sharedViewModel = sharedViewModel,
                perksViewModel = perksViewModel,
                isDriverCarouselEnabled = driverCarouselEnabled.value
            )
        }
    )
}

