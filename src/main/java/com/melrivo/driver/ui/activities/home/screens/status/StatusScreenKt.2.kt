package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.google.android.gms.maps.MapView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.extensions.isNetworkAvailable
import com.melrivo.driver.utils.logi
import com.melrivo.driver.utils.permissions.PermissionManager
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.responses.ApiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
internal fun CheckNotificationPermissionRequest(
    context: Context, statusViewModel: StatusViewModel, notificationPermissionRequest: MutableState<Boolean>
) {
    if (notificationPermissionRequest.value) {
        // The flag is cleared before checking, so one request triggers at most one permission
        // prompt even though this runs again on every recomposition.
        notificationPermissionRequest.value = false
        val notificationPermission = Permissions.Notification
        // The context must resolve to a ComponentActivity, or this cast throws.
        val activity = context.findActivity() as ComponentActivity
        if (!with(Permissions) { notificationPermission.isPermissionGranted(activity) }) {
            statusViewModel.requestPermission(notificationPermission)
        }
    }
}

@Composable
internal fun CheckCurrentLocationRequest(
    context: Context,
    statusViewModel: StatusViewModel,
    dialogState: MutableState<Boolean>,
    currentLocationRequest: MutableState<Boolean>,
    driverCarouselEnabled: Boolean,
    appPreferenceProvider: AppPreferenceProvider
) {
    if (currentLocationRequest.value) {
        // Cleared first for the same reason: each request is handled once, whichever branch
        // returns below.
        currentLocationRequest.value = false
        // The context must resolve to a HomeActivity, or this cast throws.
        val activity = context.findActivity() as HomeActivity
        // Without network only the dialog is shown; the permission and GPS checks are skipped for
        // this request.
        if (!context.isNetworkAvailable()) {
            dialogState.value = true
            return
        }
        if (!with(Permissions) { Permissions.Location.isPermissionGranted(context) }) {
            // With the carousel enabled, the location prompt goes through PermissionManager with
            // the carousel action instead of the view model.
            if (!driverCarouselEnabled) statusViewModel.requestPermission(Permissions.Location)
            else askForPermission(
                activity, appPreferenceProvider, CarouselRequiredActions.LocationAction
            )
            return
        }
        // Reached only when the network is available and location permission is granted.
        activity.checkGpsStatus()
    }
}

private var driverAddressJob: Job? = null

internal fun callGetDriverAddressApi(
    viewModel: StatusViewModel, currentMarker: Marker, scope: CoroutineScope
) {
    // The address query is "latitude,longitude", for example "37.42,-122.08".
    val location = viewModel.getUserLocation() ?: return
    // The last position's address is dropped, so this marker shows only the one asked for now.
    viewModel.formattedAddress.resetReplayCache()
    viewModel.getDriverLocationAddress("${location.latitude},${location.longitude}")
    try {
        driverAddressJob?.cancel()
        driverAddressJob = scope.launch {
            // Shows each resolved address on the marker's info window
            viewModel.formattedAddress.collect { value ->
                if (value.isNotEmpty()) {
                    // Empty values are skipped, so the marker keeps the last resolved address.
                    currentMarker.snippet = value
                    currentMarker.showInfoWindow()
                }
            }
        }
    } catch (cancellationException: CancellationException) {
        logi("coroutine", "Coroutine cancelled exception: ${cancellationException.message}")
    }
}

internal fun askForPermission(
    context: HomeActivity,
    appPreferenceProvider: AppPreferenceProvider,
    requiredActions: CarouselRequiredActions
) {
    // A new PermissionManager is built on every call.
    val permissionManager = PermissionManager(context, appPreferenceProvider)
    permissionManager.requestPermission(requiredActions)
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun StatusLayoutPreview() {
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val icon = R.drawable.location_marker_black
    val userLocation = LocationServiceModel("37.4219983", "-122.084", false, 0f)
    val dialogState = remember { mutableStateOf(false) }
    val dailyPerformanceModel = DriverDailyPerformanceModel(
        cyclePerformances = DriverDailyPerformanceModel.CyclePerformances(),
        dailyPerformances = DriverDailyPerformanceModel.DailyPerformances()
    )
    val dailyPerformanceState = ApiState.Success(data = dailyPerformanceModel)
    val context = LocalContext.current
    StatusLayout(
        mapView = MapView(context),
        modalBottomSheetState = modalBottomSheetState,
        isOnline = false,
        mapPointerResId = icon,
        userLocation = userLocation,
        dialogState = dialogState.value,
        showFailureDialog = dialogState,
        showRevenue = true,
        performanceData = dailyPerformanceState,
        surgeMapConfig = null,
        blockedText = "",
        blockedInfo = null,
        isBlocked = false,
        isBlockedTimerStarted = false,
        isDeleteRequested = false,
        isSurgeMapEnabled = false,
        appPreferenceProvider = AppPreferenceProviderImpl(context),
        appPermissions = null,
        isRemoteServerSelected = false,
        isRooted = false,
        showLockScreenPermissionRequestSheet = false,
        statusLoadingTransition = DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE,
        isDriverCarouselEnabled = false,
        isPerksBottomSheetEnabled = false,
        shouldActionCardsListRefresh = false,
        showInNavigationAppPermissions = false,
        showRequiredFormActionNotCompleteDialog = false,
        onAction = { }
    )
}

/**
 * A blocked account or a pending deletion request always hides the status bar; otherwise it
 * follows the carousel flag.
 */
fun getDriverStatusBarVisibility(
    isBlocked: Boolean,
    requestDeletion: Boolean,
    shouldShowCarousel: Boolean
): Boolean =
    if (isBlocked || requestDeletion) false
    else shouldShowCarousel

fun shouldShowBottomSheet(
    permissionToAsk: Permissions?,
    isBlocked: Boolean,
    requestDeletion: Boolean,
    isBottomSheetHidden: Boolean
): Boolean {
    // With no permission to ask and the account neither blocked nor pending deletion, the sheet
    // always shows. In every other case it shows only while not hidden. For example, (null, true,
    // false, true) gives false, and (null, false, false, true) gives true.
    return if (permissionToAsk == null) {
        if (isBlocked || requestDeletion) {
            !isBottomSheetHidden
        } else { true }
    } else { !isBottomSheetHidden }
}

/**
 * True only when the lock-screen prompt is wanted and the modal sheet is currently hidden.
 */
internal fun shouldShowLockedScreenPermission(
    showLockScreenPermissionBottomSheetValue: Boolean,
    isModalBottomSheetHidden: Boolean
) = showLockScreenPermissionBottomSheetValue && isModalBottomSheetHidden
