package com.melrivo.driver.ui.activities.home.screens.status

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import com.melrivo.driver.utils.extensions.toTimeFormat
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    val permissionToAskState = statusViewModel.requestPermission
    val blockedTimer = blockedTimerState.value
    val blockReason = blockedReasonState.value
    val requestDeletion = isRequestDeletionState.value
    val permissionToAsk = permissionToAskState.value
    val fraudTrips = tripsViewModel.fraudTripList.value
    val isCounterPlaying = statusViewModel.counterIsPlaying.value

    val coroutineScope = rememberCoroutineScope()

    // The online flag is seeded from the saved location toggle and survives configuration changes.
    // The lock-screen sheet flag uses remember and resets when the activity is recreated.
    val isDriverOnline =
        rememberSaveable { mutableStateOf(appPreferenceProvider.locationToggleState) }
    val showFailureDialog = rememberSaveable { mutableStateOf(false) }
    val showLockScreenPermissionBottomSheet = remember { mutableStateOf(false) }
    val setDriverOnlineStatusRequested = rememberSaveable { mutableStateOf(false) }
    val showRevenue = appPreferenceProvider.showRevenue
    val isSurgeMapEnabled =
        remember { mutableStateOf(appPreferenceProvider.surgeMapToggleState) }
    val isSurgeMapFeatureEnabled =
        statusViewModel.isSurgeMapFeatureEnabled.collectAsState()
    val surgeMapConfigState =
        statusViewModel.surgeMapConfig.collectAsState()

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

    // A block forces the driver offline on every composition and pins the loading transition to
    // BLOCKED. Once unblocked, a leftover BLOCKED transition drops back to OFFLINE; without this
    // the UI would stay in the blocked transition after the block is lifted.
    if (isBlocked) {
        isDriverOnline.value = false
        statusViewModel.driverStatusLoadingTransition =
            DriverStatusLoadingTransition.DRIVER_STATUS_BLOCKED
    } else if (loadingTransitionState == DriverStatusLoadingTransition.DRIVER_STATUS_BLOCKED) {
        statusViewModel.driverStatusLoadingTransition =
            DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE
    }

    val driverCarouselEnabled =
        remember { mutableStateOf(statusViewModel.isDriverCarouselFeatureEnabled.value) }

    LaunchedEffect(statusViewModel.isInAppNavigationFeatureEnabled.collectAsState().value) {
        // The feature flag is copied into preferences whenever it changes.
        appPreferenceProvider.inAppFeatureFlagStatus =
            statusViewModel.isInAppNavigationFeatureEnabled.value
    }

    LaunchedEffect(isInAppNavigationInitialized) {
        // This step is skipped once the in-app permission is already enabled.
        if (!appPreferenceProvider.isInAppPermissionEnabled) {
            setInAppNavigationPermissionDialogVisibility(
                appPreferenceProvider = appPreferenceProvider,
                isInAppNavigationInitialized = isInAppNavigationInitialized
            )
            // The carousel advances only if the permission became enabled during this call.
            if (appPreferenceProvider.isInAppPermissionEnabled) statusViewModel.toNextCarouselAction()
        }
    }

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // Decides whether the sheet may move to the requested value
        confirmValueChange = { sheetValue ->
            if (!driverCarouselEnabled.value) {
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
                    isHidden = sheetValue == ModalBottomSheetValue.Hidden
                )
            else false
        },
        skipHalfExpanded = true
    )


    LaunchedEffect(appPreferenceProvider.showInAppNavigationPermissionDialog) {
        handleInAppNavigationPermissionDialogVisibility(
            appPreferenceProvider = appPreferenceProvider,
            driverOnlineStatus = isDriverOnline.value,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState
        )
    }

    LaunchedEffect(statusViewModel.showInAppNavigationBottomSheet.value) {
        if (statusViewModel.showInAppNavigationBottomSheet.value)
            bottomSheetState.show()
    }


    // This runs on every composition, not only when the fraud trip list changes.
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
        isDriverCarouselEnabled = driverCarouselEnabled.value,
        driverOnlineStatus = isDriverOnline,
        surgeMapEnabled = isSurgeMapEnabled,
        markerIcon = markerIcon,
        isSurgeMapFeatureEnabled = isSurgeMapFeatureEnabled,
    )

    LaunchedEffect(statusViewModel.driverStatus.value) {
        // DRIVING counts as online. Any value other than these three leaves the online flag
        // unchanged.
        when (statusViewModel.driverStatus.value) {
            "ONLINE" -> isDriverOnline.value = true
            "DRIVING" -> isDriverOnline.value = true
            "OFFLINE" -> {
                isDriverOnline.value = false
            }
        }
    }

    LaunchedEffect(Unit) {
        // A denied permission leaves the online state as it was. On a grant, the requested online
        // state is applied only if GPS is on; otherwise the driver stays offline.
        statusViewModel.requestPermissionResult.collect { isGranted ->
            if (isGranted) {
                if (statusViewModel.checkGpsEnabled()) {
                    // The preference is written before the in-memory flag. Both come from the
                    // pending request before it is cleared.
                    appPreferenceProvider.locationToggleState = setDriverOnlineStatusRequested.value
                    isDriverOnline.value = setDriverOnlineStatusRequested.value
                    // The request flag is reset in both branches, so a later grant cannot re-apply
                    // an old request.
                    setDriverOnlineStatusRequested.value = false
                } else {
                    setDriverOnlineStatusRequested.value = false
                    isDriverOnline.value = false
                }
            }
        }
    }

    LaunchedEffect(permissionToAsk) {
        handlePermissionToAskState(
            permissionToAsk = permissionToAsk,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState,
            isDriverCarouselEnabled = driverCarouselEnabled.value
        )
    }

    LaunchedEffect(isSurgeMapFeatureEnabled.value) {
        // The surge map is on only when the feature is enabled and the driver is online. Either
        // one being false turns it off.
        isSurgeMapEnabled.value = isSurgeMapFeatureEnabled.value && isDriverOnline.value
    }

    LaunchedEffect(isBlocked, requestDeletion) {
        handleBlockedOrRequestDeletionState(
            isBlocked,
            requestDeletion,
            isBlockedOrRequestDeletionBottomSheetDisplayed,
            bottomSheetState
        )
    }

    LaunchedEffect(key1 = Unit) {
        // awaitMap suspends until the map is ready. Surge updates are configured before they are
        // enabled.
        view.awaitMap().let { gMap ->
            statusViewModel.configureSurgeMapUpdates(gMap)
            isSurgeMapEnabled.value =
                isSurgeMapFeatureEnabled.value == true && isDriverOnline.value
            if (isSurgeMapEnabled.value)
                statusViewModel.enableSurgeMapUpdates(isSurgeMapEnabled.value)
        }
    }

    LaunchedEffect(isDriverOnline.value) {
        // The loading transition mirrors the online flag each time the flag changes.
        if (isDriverOnline.value) {
            statusViewModel.driverStatusLoadingTransition =
                DriverStatusLoadingTransition.DRIVER_STATUS_ONLINE
        } else {
            statusViewModel.driverStatusLoadingTransition =
                DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE
        }
    }

    LaunchedEffect(Unit) {
        // This runs once with the online value from the first composition. Later online changes do
        // not re-run it.
        checkGpsStatusIfDriverOffline(
            isDriverOnline = isDriverOnline.value,
            context = context
        )
    }

    LaunchedEffect(statusViewModel.isDistributedByGoogle.value) {
        handleAppDistributionCheck(
            isDistributedByGoogle = statusViewModel.isDistributedByGoogle.value,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState,
            isDownloadedByOtherSources = isDownloadedByOtherSources
        )
    }

    LaunchedEffect(statusViewModel.showRootedDeviceBottomSheet.value) {
        if (statusViewModel.showRootedDeviceBottomSheet.value) {
            // The launch uses the outer scope, so the rooted-device check outlives a restart of
            // this effect.
            coroutineScope.launch {
                checkRootedDevice(isDeviceRooted, bottomSheetState, appPreferenceProvider)
            }
        } else {
            isDeviceRooted.value = false
        }
    }

    if (isDriverPerksFeatureEnabled && !showPerksNewFeatureView) {
        // The effect exists only while the perks feature is on and the new-feature view is off. If
        // that condition turns false, the effect leaves composition and is cancelled.
        LaunchedEffect(showNewPerksSheetFlow.value) {
            // The sheet state is shared. Any unmet condition here hides the sheet, whichever
            // content it currently holds.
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

    CheckNotificationPermissionRequest(context, statusViewModel, notificationPermissionRequest)

    CheckCurrentLocationRequest(
        context,
        statusViewModel,
        dialogState,
        currentLocationRequest,
        driverCarouselEnabled.value,
        appPreferenceProvider
    )
    val dailyPerformance = dailyPerformanceState.value
    val surgeConfig = surgeMapConfigState.value

    StatusLayout(
        isDriverOnline = isDriverOnline.value,
        permissionToAsk = permissionToAsk,
        bottomSheetState = bottomSheetState,
        view = view,
        markerIconRes = markerIcon.intValue,
        showRevenue = showRevenue,
        dailyPerformance = dailyPerformance,
        surgeMapConfig = surgeConfig,
        isSurgeMapEnabled = isSurgeMapEnabled.value,
        isDeviceRooted = isDeviceRooted.value,
        isDownloadedByOtherSources = isDownloadedByOtherSources.value,
        appPreferenceProvider = appPreferenceProvider,
        userLocation = statusViewModel.userLocation,
        isDialogVisible = dialogState.value,
        showFailureDialog = showFailureDialog,
        blockReason = blockReason,
        requestDeletion = requestDeletion,
        isCounterPlaying = isCounterPlaying,
        timeFormat = blockedTimer.toTimeFormat(),
        isBlocked = isBlocked,
        showLockScreenPermissionBottomSheet = showLockScreenPermissionBottomSheet.value,
        loadingTransition = loadingTransitionState,
        isDriverCarouselEnabled = driverCarouselEnabled.value,
        showNewPerksSheet = showNewPerksSheetFlow.value,
        triggerToNextAction = triggerToNextAction.value,
        showInAppNavigationBottomSheet = statusViewModel.showInAppNavigationBottomSheet.value,
        notifyForRequiredActions = notifyForRequiredActions.value,
        onEvent = { actionEvent ->
            handleActionEvents(
                context = context,
                event = actionEvent,
                appData = appData,
                statusViewModel = statusViewModel,
                appPreferenceProvider = appPreferenceProvider,
                navController = navController,
                coroutineScope = coroutineScope,
                driverOnlineStatus = isDriverOnline,
                setDriverOnlineStatusRequested = setDriverOnlineStatusRequested,
                currentLocationRequest = currentLocationRequest,
                notificationPermissionRequest = notificationPermissionRequest,
                dialogState = dialogState,
                showFailureDialog = showFailureDialog,
                isDeviceRooted = isDeviceRooted,
                showLockScreenPermissionBottomSheet = showLockScreenPermissionBottomSheet,
                bottomSheetState = bottomSheetState,
                sharedModuleViewModel = sharedViewModel,
                perksViewModel = perksViewModel,
                isDriverCarouselEnabled = driverCarouselEnabled.value
            )
        }
    )
}

@ExperimentalMaterialApi
private suspend fun handleBlockedOrRequestDeletionState(
    isBlocked: Boolean,
    requestDeletion: Boolean,
    isBlockedOrRequestDeletionBottomSheetDisplayed: MutableState<Boolean>,
    bottomSheetState: ModalBottomSheetState
) {
    // The displayed flag keeps the sheet from reopening on every key change after the driver
    // closed it. Nothing in this file resets the flag, so the sheet opens at most once while it
    // stays remembered.
    if (isBlocked || requestDeletion) {
        if (!isBlockedOrRequestDeletionBottomSheetDisplayed.value) {
            isBlockedOrRequestDeletionBottomSheetDisplayed.value = true
            bottomSheetState.show()
        }
    } else if (bottomSheetState.currentValue == ModalBottomSheetValue.HalfExpanded ||
        bottomSheetState.currentValue == ModalBottomSheetValue.Expanded
    ) {
        bottomSheetState.hide()
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@ExperimentalMaterialApi
private fun handlePermissionToAskState(
    permissionToAsk: Permissions,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    isDriverCarouselEnabled: Boolean
) {
    // Only these three permissions open the sheet, and only when the carousel is disabled. Other
    // permissions and the carousel flow use different UI.
    if ((permissionToAsk == Permissions.BACKGROUND_PERMISSION
                || permissionToAsk == Permissions.LOCATION_PERMISSIONS
                || permissionToAsk == Permissions.IN_APP_NAVIGATION) && !isDriverCarouselEnabled
    ) {
        // The launch uses the remembered scope, not the effect's scope. The show animation
        // therefore continues even if the permission key changes and the calling effect restarts.
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }
}

@ExperimentalMaterialApi
private fun handleAppDistributionCheck(
    isDistributedByGoogle: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    isDownloadedByOtherSources: MutableState<Boolean>
) {
    // Nothing happens when the app is distributed by Google. The flag is never cleared here.
    if (!isDistributedByGoogle) {
        coroutineScope.launch {
            // show() suspends until the sheet is open. The flag is set only after the sheet
            // becomes visible.
            bottomSheetState.show()
            isDownloadedByOtherSources.value = true
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
private fun checkGpsStatusIfDriverOffline(isDriverOnline: Boolean, context: Context) {
    // Offline with GPS enabled triggers disableMockLocationApp. Online with a mock GPS provider
    // shows the mock-location notification.
    when (isDriverOnline) {
        false -> {
            if (isGpsProviderEnabled(context)) {
                disableMockLocationApp(context)
            }
        }
        true -> {
            if (isAppMockGpsProvider(context)) {
                showMockLocationNotification(context)
            }
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
private fun setInAppNavigationPermissionDialogVisibility(
    appPreferenceProvider: AppPreferenceProvider,
    isInAppNavigationInitialized: Boolean
) {
    // This only ever sets the dialog flag to true; it never clears it.
    if (isInAppNavigationInitialized) {
        appPreferenceProvider.showInAppNavigationPermissionDialog = true
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun shouldShowLockedScreenPermission(
    showLockedScreenPermission: Boolean,
    isHidden: Boolean
): Boolean {
    // True only when the lock-screen flag is set and the target value is not Hidden.
    return if (showLockedScreenPermission) {
        if (isHidden)
            false
        else
            true
    } else {
        false
    }

}

@OptIn(ExperimentalMaterialApi::class)
private fun shouldShowBottomSheet(
    permissionToAsk: Permissions,
    isBlocked: Boolean,
    requestDeletion: Boolean,
    isHidden: Boolean
): Boolean {
    // With no permission pending, no block and no deletion request, the sheet may only move to
    // Hidden. Any pending permission, block or deletion request allows every move, including
    // dismissal.
    if (permissionToAsk == Permissions.NONE && !isBlocked && !requestDeletion)
        return isHidden
    return true

}
