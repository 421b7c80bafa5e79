/*
 * Helpers for the driver status screen. They hide the new-perks sheet, handle a tap on the
 * earnings widget, switch the driver online or offline behind permission checks, load data on
 * lifecycle events, and route the active trip to pending or in-progress handling. Most of them act
 * only by setting caller-owned MutableState flags or calling view model methods.
 * ObserveTripProgressState reads the view model's activeTrip and clears it afterwards, so each
 * emitted trip state is handled once.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.extensions.hasLocationPermissionWithGpsEnabled
import com.melrivo.driver.utils.extensions.hasNotificationPermission
import com.melrivo.driver.utils.extensions.hasOverlayPermission
import com.melrivo.driver.utils.extensions.isDriverHaveStatusPermissions
import com.melrivo.driver.utils.extensions.isNetworkAvailable
import com.melrivo.driver.utils.isDeviceCustomOsBrand
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.MainScreenEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// This file holds one part of the top-level status-screen functions. It covers
// permission-driven driver status changes, lifecycle observation, and trip progress handling.
// Members used here but declared in StatusScreenObservers.kt:
// internal suspend fun handleActiveTripProgress(statusViewModel: StatusViewModel, tripId: String, driverOnlineStatus: MutableState<Boolean>, context: Context)
// internal fun handlePendingTripConnection(statusViewModel: StatusViewModel, tripData: ActiveTrip, driverOnlineStatus: MutableState<Boolean>, tripId: String)

internal fun hideNewPerksSheet(
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    perksViewModel: PerksViewModel
) {
    // The hide animation runs in the launched coroutine, while the two perks updates below run at
    // once without waiting for the sheet to finish closing.
    coroutineScope.launch {
        state.hide()
    }
    perksViewModel.isNewSheetShowed(true)
    perksViewModel.onUpdateNewPerksState(false)
}

/**
 * Returns the analytics event to record when the revenue dialog opens, or null when there is no
 * network, leaving the caller to decide what to send.
 */
internal fun handleTopEarningWidgetClick(
    context: Context,
    event: StatusScreenActionEvent.TopEarningWidgetClick,
    statusViewModel: StatusViewModel,
    dialogState: MutableState<Boolean>
): MainScreenEventType? {
    return if (context.isNetworkAvailable()) {
        // Performance data is refetched only after a failed load, so data that was already loaded
        // or is still loading is not requested again.
        if (event.performanceData is ApiState.Failure) {
            statusViewModel.getDriverDailyPerformance()
        }
        event.showRevenueDialog.value = true
        MainScreenEventType.INCOME_BANNER_TAP
    } else {
        // When offline, the caller's dialog flag is raised instead of the revenue dialog, and no
        // analytics event is returned.
        dialogState.value = true
        null
    }
}

internal fun changeDriverStatus(
    context: Context,
    statusViewModel: StatusViewModel,
    driverOnlineStatus: MutableState<Boolean>,
    currentLocationRequest: MutableState<Boolean>,
    notificationPermissionRequest: MutableState<Boolean>,
    permissionRequestState: MutableState<Boolean>,
    showLockScreenPermissionBottomSheet: MutableState<Boolean>,
    driverCarouselEnabled: Boolean,
    appPreferenceProvider: AppPreferenceProvider
) {
    // True only when the driver is currently offline and isDriverHaveStatusPermissions passes.
    val checkDriverCanGoOnline =
        !driverOnlineStatus.value && context.isDriverHaveStatusPermissions()

    // The carousel path does not ask for each permission separately; a missing permission only
    // calls notifyForRequiredActions.
    if (driverCarouselEnabled) {
        when {
            checkDriverCanGoOnline -> {
                // The online flag and the analytics event are set inside the callback given to
                // commonDriverStatusOperations, whereas currentLocationRequest is raised right
                // away.
                statusViewModel.commonDriverStatusOperations(true) {
                    driverOnlineStatus.value = true
                    sendDriverAnalyticsEvent(
                        event = MainScreenEventType.SWITCH_ONLINE.name,
                        properties = mapOf("driverid" to appPreferenceProvider.userId)
                    )
                }
                currentLocationRequest.value = true
            }
            // When the driver is online, the flag is read again inside the callback before the
            // message queue is told that the driver went offline by choice.
            driverOnlineStatus.value -> statusViewModel.commonDriverStatusOperations(false) {
                if (driverOnlineStatus.value) statusViewModel.getLocationSerMessageQueue().setDriverOfflineByUser(true)
                driverOnlineStatus.value = false
            }
            // Reached only when the driver is offline and lacks the status permissions.
            !context.isDriverHaveStatusPermissions() -> statusViewModel.notifyForRequiredActions(true)
        }
    } else {
        // Every request flag needs the driver to be offline, and the when below acts on the first
        // one that is true: notification, location, overlay, then lock screen. For example, an
        // offline driver with notifications granted and GPS off gets the location request, and
        // only a later tap can move on to the next check.
        val requestedNotificationPermission =
            !driverOnlineStatus.value && !context.hasNotificationPermission()

        val requestedLocationPermission =
            !driverOnlineStatus.value && !context.hasLocationPermissionWithGpsEnabled()

        // The overlay prompt is offered at most three times: a stored count of 0, 1 or 2 passes,
        // and 3 or more skips it.
        val requestedOverlayPermission =
            !driverOnlineStatus.value &&
                !context.hasOverlayPermission() && appPreferenceProvider.overlayPermissionDisplayCount < 3

        // The lock screen sheet applies only on a custom OS brand while isLockScreenOnlyShowOnce
        // is false; this function never sets that preference.
        val requestedLockScreenPermission =
            !driverOnlineStatus.value && isDeviceCustomOsBrand() && !appPreferenceProvider.isLockScreenOnlyShowOnce
        when {
            requestedNotificationPermission -> {
                notificationPermissionRequest.value = true
                permissionRequestState.value = true
            }

            requestedLocationPermission -> {
                currentLocationRequest.value = true
                permissionRequestState.value = true
            }

            requestedOverlayPermission -> {
                statusViewModel.requestPermission(Permissions.Overlay)
                // The count is raised before the prompt result is known, so a count of 2 becomes 3
                // here and the prompt will not be offered again.
                appPreferenceProvider.overlayPermissionDisplayCount =
                    appPreferenceProvider.overlayPermissionDisplayCount.plus(1)
                appPreferenceProvider.overlayPermissionDisplayCount
                permissionRequestState.value = true
            }

            requestedLockScreenPermission -> {
                showLockScreenPermissionBottomSheet.value = true
                permissionRequestState.value = true
            }

            // Unlike the carousel path, going online here raises no currentLocationRequest.
            checkDriverCanGoOnline -> statusViewModel.commonDriverStatusOperations(true) {
                driverOnlineStatus.value = true
                sendDriverAnalyticsEvent(
                    event = MainScreenEventType.SWITCH_ONLINE.name,
                    properties = mapOf("driverid" to appPreferenceProvider.userId)
                )
            }

            driverOnlineStatus.value -> statusViewModel.commonDriverStatusOperations(false) {
                if (driverOnlineStatus.value) statusViewModel.getLocationSerMessageQueue().setDriverOfflineByUser(
                    true
                )
                driverOnlineStatus.value = false
            }
        }
    }
}

@Composable
internal fun ObserveLifecycleEvents(
    statusViewModel: StatusViewModel,
    tripsViewModel: TripsViewModel,
    lifecycleOwner: LifecycleOwner,
    appPreferenceProvider: AppPreferenceProvider
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer through onDispose before a
    // new one is registered.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // After a recent cancelled or finished trip, one active-trip fetch is skipped
                    // and the flag is reset, so the next ON_CREATE fetches again.
                    if (!appPreferenceProvider.isTripCancelledOrFinishedRecently)
                        statusViewModel.getActiveTrips()
                    else
                        appPreferenceProvider.isTripCancelledOrFinishedRecently = false

                    statusViewModel.getAppData()
                    statusViewModel.getUserProfile()
                    statusViewModel.handleGooglePlayIntegrityBottomSheet()
                    statusViewModel.handleRootedDeviceBottomSheet()
                }
                // Fraud trip history and daily performance are refreshed on every resume, not only
                // the first one.
                Lifecycle.Event.ON_RESUME -> {
                    tripsViewModel.loadFraudTripHistory()
                    statusViewModel.getDriverDailyPerformance()
                }
                else -> logd("Status Screen", event.name)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
internal fun ObserveTripProgressState(
    context: Context,
    statusViewModel: StatusViewModel,
    driverOnlineStatus: MutableState<Boolean>
) {
    // The key is the collected activeTrip value, so the effect restarts for each new state the
    // view model emits.
    LaunchedEffect(key1 = statusViewModel.activeTrip.collectAsState().value) {
        // The cast throws ClassCastException if activeTrip holds any type other than
        // ActiveTripState.
        val tripData = (statusViewModel.activeTrip.value as StatusContract.ActiveTripState).data
        // The state is cleared only once a trip is present in the response.
        val trip = tripData?.trip ?: return@LaunchedEffect
        val tripId = trip.id
        if (tripId != null) {
            val progressStatus = trip.progressStatus
            // These four progress statuses count as an active trip in progress; any other status
            // is ignored.
            val tripProgressStatus = progressStatus == "ACCEPTED" ||
                progressStatus == "DRIVER_ARRIVED" ||
                progressStatus == "STARTED" ||
                progressStatus == "TRIP_FINISHED_DRIVER_UNRATED"
            val isPendingTrip = trip.status == "PENDING"
            // A PENDING trip is handled as a pending connection even if its progress status also
            // matches.
            when {
                isPendingTrip -> handlePendingTripConnection(statusViewModel, trip, driverOnlineStatus, tripId)
                tripProgressStatus -> handleActiveTripProgress(statusViewModel, tripId, driverOnlineStatus, context)
            }
        }
        // The state is cleared even when the trip id is null or neither branch matched.
        statusViewModel.clearActiveTripState()
    }
}
