/*
 * These functions decide, from preference flags, permission checks and state held by the caller,
 * when the driver status screen shows or hides its modal bottom sheets and when the driver goes
 * online. Showing and hiding a sheet suspends, so most helpers launch a coroutine on the caller's
 * scope. handleBlockedOrRequestDeletionState is itself a suspend function and must be called from
 * a coroutine. The functions write to the MutableState holders they are given, which lets the
 * screen react to the changes.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.data.MainScreenEventType
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Helpers for the driver status screen that handle in-app navigation permission dialogs,
// permission results, fraud trip navigation, app distribution checks, blocked or
// deletion-request sheets, GPS checks and permission asks.
internal fun setInAppNavigationPermissionDialogVisibility(
    appPreferenceProvider:AppPreferenceProvider,
    value:Boolean
) {
    // Passing true turns the dialog flag off and turns the other two flags on. Passing false does
    // the reverse, so the permission dialog becomes eligible to appear again.
    appPreferenceProvider.showInAppNavigationPermissionDialog = !value
    appPreferenceProvider.showInAppNavigation = value
    appPreferenceProvider.isInAppPermissionEnabled = value
}


fun handleInAppNavigationPermissionDialogVisibility(
    appPreferenceProvider: AppPreferenceProvider,
    value: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,

    ) {
    // The sheet is touched only when four things hold: the feature flag is on, the dialog flag is
    // on, value is true and the permission is not yet enabled. In every other case this function
    // does nothing.
    val shouldShowBottomSheet = showInAppPermissionBottomSheet(appPreferenceProvider, value)

    if (shouldShowBottomSheet) {
        // Logic to hide or show the bottom sheet based on visibility state
        coroutineScope.launch {
            if (!bottomSheetState.isVisible) {
                bottomSheetState.show()
            } else {
                // The dialog flag is read again when the coroutine runs. If it was cleared after
                // the launch, the sheet that is already visible is hidden instead of shown.
                if (bottomSheetState.isVisible && appPreferenceProvider.showInAppNavigationPermissionDialog) {

                    bottomSheetState.show()

                } else {
                    bottomSheetState.hide()
                }
            }
        }
    }
}

// Helper function to determine if the bottom sheet should be shown
private fun showInAppPermissionBottomSheet(
    appPreferenceProvider: AppPreferenceProvider,
    value: Boolean
): Boolean {
    return appPreferenceProvider.inAppFeatureFlagStatus &&
            appPreferenceProvider.showInAppNavigationPermissionDialog &&
            value &&
            !appPreferenceProvider.isInAppPermissionEnabled
}

fun handlePermissionResultAndUpdateDriverStatus(
    statusViewModel: StatusViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    result: Boolean,
    context: Context,
    setDriverOnlineStatusRequested: MutableState<Boolean>,
    driverOnlineStatus: MutableState<Boolean>
) {
    // Check if permissions are granted
    val isLocationPermissionGranted = with(Permissions) { Permissions.Location.isPermissionGranted(context) }
    val isOverlayPermissionGranted =  with(Permissions) { Permissions.Overlay.isPermissionGranted(context) }

    // All four conditions must hold. If, for example, only the overlay permission is missing,
    // nothing changes and setDriverOnlineStatusRequested stays true.
    if (result && isLocationPermissionGranted && setDriverOnlineStatusRequested.value && isOverlayPermissionGranted) {
        // Update driver status
        statusViewModel.commonDriverStatusOperations(true) {
            driverOnlineStatus.value = true
            setDriverOnlineStatusRequested.value = false
            sendDriverAnalyticsEvent(
                MainScreenEventType.SWITCH_ONLINE.name, mapOf(
                    "driverid" to appPreferenceProvider.userId
                )
            )
        }
    }
}

fun navigateToFraudTripDetails(
    fraudTrips: List<Trip.Trips>,
    navController: NavHostController,
    tripsViewModel: TripsViewModel
) {
    // Because isFraudAck is compared with false, a null value does not count as pending. The
    // navigation flag on tripsViewModel keeps repeated calls from navigating again until that flag
    // changes.
    val shouldNavigate = fraudTrips.any { it.isFraudAck == false } && !tripsViewModel.navigation

    if (shouldNavigate) {
        val gson = Gson()
        // For trips with isFraudAck values true, null and false, the third trip is the one chosen.
        val specificTrip = fraudTrips.first { it.isFraudAck == false }
        // Encoding escapes characters such as slashes in the JSON, so it stays a single route
        // segment.
        val json = Uri.encode(gson.toJson(specificTrip))

        // Pass the trip as JSON in the route
        navController.navigate("fraud_trip_details/$json")
        tripsViewModel.navigated(true)
    }
}

fun handleAppDistributionCheck(
    isDistributedByGoogle: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    isDownloadedByOtherSources: MutableState<Boolean>
) {
    // When true, the flag is set only after show() returns inside the coroutine. When false, the
    // flag is cleared at once and the sheet is left as it is.
    if (isDistributedByGoogle) {
        coroutineScope.launch {
            bottomSheetState.show()
            isDownloadedByOtherSources.value = true
        }
    } else {
        isDownloadedByOtherSources.value = false
    }
}

suspend fun handleBlockedOrRequestDeletionState(
    isBlocked: Boolean,
    requestDeletion: Boolean,
    isBlockedOrRequestDeletionBottomSheetDisplayed: MutableState<Boolean>,
    bottomSheetStateAccountStatus: ModalBottomSheetState
) {
    if (isBlocked || requestDeletion) {
        isBlockedOrRequestDeletionBottomSheetDisplayed.value = true
        bottomSheetStateAccountStatus.show()
    } else {
        // The sheet is hidden only if the flag records an earlier show from this function.
        // Repeated calls with both inputs false leave the sheet alone.
        if (isBlockedOrRequestDeletionBottomSheetDisplayed.value) {
            isBlockedOrRequestDeletionBottomSheetDisplayed.value = false
            bottomSheetStateAccountStatus.hide()
        }
    }
}

fun checkGpsStatusIfDriverOffline(
    isDriverOnline: Boolean,
    context: Context
) {
    // The cast runs before the online check, so context must be a HomeActivity even when the
    // driver is online.
    val homeActivity = context as HomeActivity
    if (!isDriverOnline &&
        with(Permissions) { Permissions.Location.isPermissionGranted(context) }
    ) {
        homeActivity.checkGpsStatus()
    }
}

fun handlePermissionToAskState(
    permissionToAsk: Permissions?,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    driverCarouselEnabled: Boolean
): Job = coroutineScope.launch {
    // A null permission means there is nothing to ask. The sheet then stays open only while the
    // carousel is enabled. The returned Job lets the caller cancel this work.
    if (permissionToAsk == null) {
        if (!driverCarouselEnabled && bottomSheetState.isVisible) {
            bottomSheetState.hide()
        }
    } else if (!bottomSheetState.isVisible) {
        bottomSheetState.show()
    }
}
