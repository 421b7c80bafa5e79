/*
 * Top-level helpers behind the driver status screen. A dispatcher turns each
 * StatusScreenActionEvent into flag changes, view model calls, navigation or bottom sheet moves,
 * then sends at most one analytics event. Two composables consume one-shot request flags that the
 * dispatcher or other callers set. Shared UI state travels as MutableState flags; the composables
 * reset a flag to false before acting so one request runs once. Bottom sheet show() and hide() are
 * launched on the passed coroutine scope because they suspend, and the closing functions are plain
 * rules that decide whether status bar and sheets are visible.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.app.inappnavigation.SharedModuleViewModel
import com.app.inappnavigation.initializeNavigationApi
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.getLink
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.openLockScreenSetting
import com.melrivo.driver.utils.extensions.isNetworkAvailable
import com.melrivo.driver.utils.extensions.openLink
import com.melrivo.driver.utils.extensions.showToast
import com.melrivo.driveranalytics.data.DriverPerksEventType
import com.melrivo.driveranalytics.data.LockScreenEventType
import com.melrivo.driveranalytics.data.MainScreenEventType
import com.melrivo.driveranalytics.data.SettingsEventType
import com.melrivo.driveranalytics.data.UserMenuEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.google.android.gms.maps.MapView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.logi
import com.melrivo.driver.utils.permissions.PermissionManager
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.responses.ApiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

// Routes each status screen action event to its matching behaviour and sends the
// related analytics event, if any.
internal fun handleActionEvents(context: Context,
    actionEvent: StatusScreenActionEvent,
    appData: AppDataModel?,
    statusViewModel: StatusViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    driverActiveStatus: MutableState<Boolean>,
    setOpenPermissionDialog: MutableState<Boolean>,
    currentLocationRequest: MutableState<Boolean>,
    notificationPermissionRequest: MutableState<Boolean>,
    isShowInternetConnectionDialog: MutableState<Boolean>,
    isInternetDialogShown: MutableState<Boolean>,
    isDeviceRooted: MutableState<Boolean>,
    openLockScreenPermissionDialog: MutableState<Boolean>,
    bottomSheetState: ModalBottomSheetState,
    sharedViewModel: SharedModuleViewModel,
    perksViewModel: PerksViewModel,
    isDriverCarouselEnabled: Boolean
) {
    // Only branches that assign this send analytics; branches that leave it null are skipped by
    // the let at the end.
    var firebaseEventType: Enum<*>? = null
    when (actionEvent) {
        is StatusScreenActionEvent.ChangeDriverStatus -> {
            // Network is checked first; when offline no status change is attempted and the
            // internet dialog flag is raised instead.
            if (context.isNetworkAvailable()) {
                // Clearing the flag here hides a dialog left over from an earlier offline attempt.
                isShowInternetConnectionDialog.value = false
                changeDriverStatus(
                    context,
                    statusViewModel,
                    driverActiveStatus,
                    currentLocationRequest,
                    notificationPermissionRequest,
                    setOpenPermissionDialog,
                    openLockScreenPermissionDialog,
                    isDriverCarouselEnabled,
                    appPreferenceProvider
                )
            } else
                isShowInternetConnectionDialog.value = true
        }

        is StatusScreenActionEvent.DriverRevenueWidgetCheckChange -> {
            // The analytics name is HIDE_REVENUE whether data is true or false.
            appPreferenceProvider.showRevenue = actionEvent.data
            firebaseEventType = MainScreenEventType.HIDE_REVENUE
        }

        is StatusScreenActionEvent.CurrentLocationClick -> {
            // This only raises the flag; CheckCurrentLocationRequest consumes it on the next
            // composition.
            currentLocationRequest.value = true
        }

        is StatusScreenActionEvent.DismissInternetDialog -> {
            // The dialog flag is the inverse of data, so data true keeps it hidden and data false
            // shows it again.
            isShowInternetConnectionDialog.value = !actionEvent.data
            isInternetDialogShown.value = false
        }

        is StatusScreenActionEvent.InternetDialogCloseClick -> (context as HomeActivity).checkGpsStatus()

        is StatusScreenActionEvent.LimitedAccessCancelClick -> {
            // The link opens only when app data, its privacy policy and the link are all non-null;
            // the analytics event is set either way.
            appData?.privacyPolicy?.getLink()
                ?.let { context.openLink(it) }
            firebaseEventType = SettingsEventType.LEARN_MORE_ABOUT_DELETION_ACCOUNT
        }

        is StatusScreenActionEvent.LimitedAccessRestoreClick -> {
            // The toast is shown before callDeleteUserProfile runs, so it does not wait for that
            // call's result.
            context.showToast(context.getString(R.string.cancel_succeeded))
            statusViewModel.deleteUserProfileClickHandle(false)
            // The sheet is hidden from the completion lambda, in a new coroutine on the same
            // scope.
            callDeleteUserProfile(statusViewModel, coroutineScope) {
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
            firebaseEventType = SettingsEventType.RESTORE_ACCOUNT
        }

        is StatusScreenActionEvent.PerformancesClick -> {
            navController.navigate(MoreNavigation.Performance.route)
            firebaseEventType = MainScreenEventType.PERFORMANCE_DETAIL
        }

        is StatusScreenActionEvent.TopEarningWidgetClick ->{
            // Whatever the helper returns becomes the analytics event for this click.
            firebaseEventType = handleTopEarningWidgetClick(context, actionEvent, statusViewModel, isShowInternetConnectionDialog)
        }

        is StatusScreenActionEvent.ContactUsClick -> {
            navController.navigate(MoreNavigation.HelpCenter.route)
            firebaseEventType = UserMenuEventType.ACCESS_TO_HELP_CENTER
        }

        is StatusScreenActionEvent.StartTimerAction -> statusViewModel.startCountDownTimer()

        is StatusScreenActionEvent.MarkerInfoClick -> {
            // The address lookup runs only while the driver is online; taps on the marker info
            // while offline do nothing.
            if (driverActiveStatus.value)
                callGetDriverAddressApi(
                    statusViewModel,
                    actionEvent.marker,
                    coroutineScope
                )
        }

        is StatusScreenActionEvent.AskPermissionsResult -> {
            // The result is stored, then the pending permission is cleared with null; GPS is
            // checked only after a grant.
            statusViewModel.setRequestPermissionResult(actionEvent.granted)
            statusViewModel.requestPermission(null)
            if (actionEvent.granted)
                (context as HomeActivity).checkGpsStatus()
        }

        is StatusScreenActionEvent.InAppNavigationBottomSheetCancelClick -> {
            coroutineScope.launch { bottomSheetState.hide() }
            firebaseEventType = MainScreenEventType.IN_APP_NAVIGATION_CLOSE
        }

        is StatusScreenActionEvent.InAppNavigationBottomSheetEnableClick -> {
            // The navigation API is initialized before the sheet is hidden and the preference
            // marks the prompt as already shown.
            initializeNavigationApi(context, sharedViewModel)
            coroutineScope.launch { bottomSheetState.hide() }
            appPreferenceProvider.isInAppNavigationPermissionShown = true
            statusViewModel.updateShowInAppNavigationBottomSheet(false)
            firebaseEventType = MainScreenEventType.IN_APP_NAVIGATION_ENABLE
        }

        is StatusScreenActionEvent.GooglePlayIntegrityBottomSheetConfirmClick,
        is StatusScreenActionEvent.RootedDeviceBottomSheetConfirmClick -> {
            // Both confirm events only hide the sheet and send no analytics.
            coroutineScope.launch { bottomSheetState.hide() }
        }

        is StatusScreenActionEvent.RootDeviceBottomSheetShown -> {
            statusViewModel.setRootedBottomSheetAlreadyDisplay(true)
        }

        is StatusScreenActionEvent.GooglePlayIntegrityBottomSheetShown -> {
            statusViewModel.setGooglePlayIntegrityBottomSheetAlreadyDisplay(true)
        }

        is StatusScreenActionEvent.LockScreenBottomSheetShown -> {
            // Lock screen and in-app navigation share one bottom sheet state, so the navigation
            // flag is cleared and the lock screen flag set before show().
            statusViewModel.updateShowInAppNavigationBottomSheet(false)
            openLockScreenPermissionDialog.value = true
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }

        is StatusScreenActionEvent.LockScreenPermissionGrant -> {
            // The doNotShowAgain choice is stored, and the carousel advances before the lock
            // screen settings open.
            appPreferenceProvider.isLockScreenOnlyShowOnce = actionEvent.doNotShowAgain
            statusViewModel.toNextCarouselAction()
            // In the settings callback the driver is switched online only when the carousel is
            // disabled; driverActiveStatus becomes true in the view model's own callback.
            openLockScreenSetting(context) {
                if (!isDriverCarouselEnabled)
                    statusViewModel.commonDriverStatusOperations(true) {
                        driverActiveStatus.value = true
                    }
            }
            coroutineScope.launch {
                bottomSheetState.hide()
            }
            // The flag is cleared at once, while hide() finishes in its own coroutine.
            openLockScreenPermissionDialog.value = false
            firebaseEventType = LockScreenEventType.DRIVER_GRANT_LOCKED_SCREEN_PERMISSION
        }

        is StatusScreenActionEvent.LockScreenClose -> {
            appPreferenceProvider.isLockScreenOnlyShowOnce = actionEvent.doNotShowAgain
            coroutineScope.launch {
                bottomSheetState.hide()
            }
            openLockScreenPermissionDialog.value = false
            firebaseEventType = LockScreenEventType.DRIVER_CLOSE_LOCKED_SCREEN_PERMISSION
        }

        is StatusScreenActionEvent.ShowInAppNavigationBottomSheet -> {
            // With the carousel enabled the lock screen flag is cleared, so the shared sheet opens
            // with in-app navigation content.
            if (isDriverCarouselEnabled)
                openLockScreenPermissionDialog.value = false

            statusViewModel.updateShowInAppNavigationBottomSheet(true)
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }

        is StatusScreenActionEvent.ShowLockScreenBottomSheet -> {
            openLockScreenPermissionDialog.value = true
            statusViewModel.updateShowInAppNavigationBottomSheet(false)
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }

        is StatusScreenActionEvent.AskForPermission -> {
            // Context is cast to HomeActivity, as in the other branches that need the activity.
            askForPermission(
                context as HomeActivity,
                appPreferenceProvider,
                actionEvent.requiredActions
            )
        }

        is StatusScreenActionEvent.GoToPerksScreen -> {
            // The perks sheet is hidden before navigating, so it is not left open behind the perks
            // screen.
            hideNewPerksSheet(coroutineScope, bottomSheetState, perksViewModel)
            navController.navigate(MoreNavigation.DriverPerks.route)
            firebaseEventType = DriverPerksEventType.DRIVER_NEW_PERKS_EXPLORE_CLICKED
        }

        is StatusScreenActionEvent.HideNewPerkSheet -> {
            hideNewPerksSheet(coroutineScope, bottomSheetState, perksViewModel)
            firebaseEventType = DriverPerksEventType.DRIVER_NEW_PERKS_CLOSE_CLICKED
        }
    }
    // The enum constant's name is the event name, sent with the stored user id under "driverid".
    firebaseEventType?.let {
        sendDriverAnalyticsEvent(
            it.name,
            mapOf("driverid" to appPreferenceProvider.userId)
        )
    }
}

/**
 * Runs during composition; the flag is reset first so a recomposition does not request the
 * notification permission again.
 */
@Composable
internal fun CheckNotificationPermissionRequest(
    context: Context, statusViewModel: StatusViewModel, notificationPermissionRequest: MutableState<Boolean>
) {
    if (notificationPermissionRequest.value) {
        notificationPermissionRequest.value = false
        val notificationPermission = Permissions.Notification
        // findActivity is cast to ComponentActivity, which the permission check takes.
        val activity = context.findActivity() as ComponentActivity
        // The view model is asked to request only when the permission is not yet granted; when
        // granted nothing happens.
        if (!with(Permissions) { notificationPermission.isPermissionGranted(activity) }) {
            statusViewModel.requestPermission(notificationPermission)
        }
    }
}

/**
 * Checks run in order network, location permission, GPS. Offline sets dialogState and stops;
 * without location permission, carousel off goes through statusViewModel.requestPermission and
 * carousel on through askForPermission with LocationAction; only when both pass does
 * checkGpsStatus run.
 */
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
        currentLocationRequest.value = false
        // The activity cast happens before the network check, so it applies on every consumed
        // request.
        val activity = context.findActivity() as HomeActivity
        if (!context.isNetworkAvailable()) {
            dialogState.value = true
            return
        }
        if (!with(Permissions) { Permissions.Location.isPermissionGranted(context) }) {
            if (!driverCarouselEnabled) statusViewModel.requestPermission(Permissions.Location)
            else askForPermission(
                activity, appPreferenceProvider, CarouselRequiredActions.LocationAction
            )
            return
        }
        activity.checkGpsStatus()
    }
}

/**
 * Holds the one address collector shared by all calls, so a new marker tap can cancel the previous
 * one.
 */
private var driverAddressJob: Job? = null

internal fun callGetDriverAddressApi(
    viewModel: StatusViewModel, currentMarker: Marker, scope: CoroutineScope
) {
    // Returns without doing anything when the view model has no user location.
    val location = viewModel.getUserLocation() ?: return
    // The last position's address is dropped, so this marker shows only the one asked for now.
    viewModel.formattedAddress.resetReplayCache()
    // The query is "latitude,longitude", e.g. latitude 10.5 and longitude 20.25 give "10.5,20.25".
    viewModel.getDriverLocationAddress("${location.latitude},${location.longitude}")
    try {
        // Cancelling the earlier collector stops it from writing addresses onto a previously
        // tapped marker.
        driverAddressJob?.cancel()
        driverAddressJob = scope.launch {
            // Shows each resolved address on the marker's info window
            viewModel.formattedAddress.collect { value ->
                if (value.isNotEmpty()) {
                    // Empty addresses are skipped, so the marker keeps its last non-empty snippet.
                    currentMarker.snippet = value
                    currentMarker.showInfoWindow()
                }
            }
        }
    } catch (cancellationException: CancellationException) {
        logi("coroutine", "Coroutine cancelled exception: ${cancellationException.message}")
    }
}

/**
 * A new PermissionManager is built on every call from the activity and preferences, and asked for
 * the given carousel action.
 */
internal fun askForPermission(
    context: HomeActivity,
    appPreferenceProvider: AppPreferenceProvider,
    requiredActions: CarouselRequiredActions
) {
    val permissionManager = PermissionManager(context, appPreferenceProvider)
    permissionManager.requestPermission(requiredActions)
}

/**
 * Preview renders StatusLayout offline with a sample location, a successful empty performance
 * state and every optional feature off.
 */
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
 * Blocked or deletion-requested drivers never see the bar; otherwise it follows
 * shouldShowCarousel, e.g. false, false, true gives true, and true, false, true gives false.
 */
fun getDriverStatusBarVisibility(
    isBlocked: Boolean,
    requestDeletion: Boolean,
    shouldShowCarousel: Boolean
): Boolean =
    if (isBlocked || requestDeletion) false
    else shouldShowCarousel

/**
 * With no pending permission and a driver neither blocked nor deleting, the result is always true;
 * in every other case it is the inverse of isBottomSheetHidden, e.g. a pending Location permission
 * with the sheet hidden gives false.
 */
fun shouldShowBottomSheet(
    permissionToAsk: Permissions?,
    isBlocked: Boolean,
    requestDeletion: Boolean,
    isBottomSheetHidden: Boolean
): Boolean {
    return if (permissionToAsk == null) {
        if (isBlocked || requestDeletion) {
            !isBottomSheetHidden
        } else { true }
    } else { !isBottomSheetHidden }
}

/**
 * True only when the lock screen sheet is requested and the modal sheet is currently hidden, so it
 * does not replace another open sheet.
 */
internal fun shouldShowLockedScreenPermission(
    showLockScreenPermissionBottomSheetValue: Boolean,
    isModalBottomSheetHidden: Boolean
) = showLockScreenPermissionBottomSheetValue && isModalBottomSheetHidden
