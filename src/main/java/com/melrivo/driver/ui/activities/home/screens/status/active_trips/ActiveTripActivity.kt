/*
 * Hosts the active-trip screen. It composes the trip navigation inside one modal bottom sheet,
 * which shows either a received-tip prompt or a fake GPS warning. On creation it reads the
 * launching intent for chat and tip extras. If LocationService is not running, it starts the
 * service and reports the driver online; later intents arrive through onNewIntent. Location is
 * obtained in three steps: GPS is checked, Play services is asked to resolve disabled settings
 * through an intent-sender launcher, and then a callback is registered that pushes coordinates
 * into the view model and preferences. Ride sharing opens a system chooser, and its result is
 * reported to analytics.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import com.app.inappnavigation.SharedModuleViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.NotificationDataType
import com.melrivo.driver.ui.activities.commonui.FakeGpsBottomSheetUI
import com.melrivo.driver.ui.activities.commonui.ReceivedTipObserver
import com.melrivo.driver.ui.activities.commonui.ReceivedTipWidget
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.navigation.ActiveTripNavigation
import com.melrivo.driver.ui.activities.theme.MelrivoDriverTheme
import com.melrivo.driver.ui.activities.theme.iconColor
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetContainer
import com.melrivo.driver.ui.viewmodel.TipViewModel
import com.melrivo.driver.utils.isChatNotification
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.openMockLocationSettings
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.startBackgroundService
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.extensions.hasLocationPermission
import com.melrivo.driver.utils.extensions.isServiceRunning
import com.melrivo.driver.utils.extensions.showGPSRequestDialog
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.data.RideSharingEventType
import com.melrivo.driveranalytics.data.TippingEventType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Collects the view model's fake GPS flow for as long as this composable stays in composition;
 * LaunchedEffect keyed on Unit starts the collection once and does not restart it on
 * recomposition.
 */
@Composable
fun FakeGpsActiveTripActivityObserver(
    activeViewModel: ActiveTripViewModel,
    showFakeGpsWidget: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    // Opens the fake GPS sheet the first time fake GPS is reported while it is not already shown.
    LaunchedEffect(Unit) {
        activeViewModel.isFakeGpsDetected.collect { isFakeGpsDetected ->
            if (isFakeGpsDetected && !showFakeGpsWidget.value) {
                // The flag is set before the sheet is shown so the shared sheet content picks the
                // fake GPS branch, and while it stays true further detections do not show the
                // sheet again.
                showFakeGpsWidget.value = true
                coroutineScope.launch { bottomSheetState.show() }
            }
        }
    }
}

@AndroidEntryPoint
class ActiveTripActivity : Hilt_ActiveTripActivity() {

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    /**
     * Holds the callback most recently built by setLocationCallback so onDestroy can remove it; it
     * is null until the first call and after onDestroy.
     */
    private var locationCallback: LocationCallback? = null
    private val activeTripViewModel: ActiveTripViewModel by viewModels()
    private val tipViewModel: TipViewModel by viewModels()
    private val sharedModuleViewModel: SharedModuleViewModel by viewModels()

    /**
     * Built lazily, so the fused client is not created until a callback is registered or removed.
     */
    private val fuseLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Shared request object that carries no priority or interval until setLocationRequestSettings
     * fills them in; both paths that lead to setLocationCallback call it first.
     */
    private val locationRequest = LocationRequest.create()

    companion object {
        // Set true in onStart and false only in onDestroy, so it stays true while the activity is
        // stopped but not destroyed; living in the companion lets it be read without an instance.
        var isActivityRunning = false
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. On RESULT_OK the settings were changed and updates are requested;
     * otherwise the app's own dialog appears, and its okay action re-runs openGoogleGpsDialog, so
     * the driver can retry each time they decline, while cancel only logs.
     */
    private val onActivityResultLauncherForGpsResolutionDialog =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setLocationCallback()
                logd("GPS_Resolution_Result", "GPS_Dialog: User clicked on okay button")
            } else {
                showGPSRequestDialog(
                    {
                        logd("ShowGps", "Okay button clicked")
                        openGoogleGpsDialog()
                    }, {
                        logd("ShowGps", "Cancel button clicked")
                    }
                )
                logd("GPS_Resolution_Result", "GPS_Dialog: User clicked on cancel button")
            }
        }

    /**
     * Only a non-OK result from the share chooser is reported, as the driver closing the
     * ride-sharing options; an OK result sends nothing.
     */
    private val onActivityResultLauncherForRideSharingStatus =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK)
                sendDriverAnalyticsEvent(
                    event = RideSharingEventType.DRIVER_CLOSE_RIDE_SHARING_OPTIONS.name
                )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val systemUiController = rememberSystemUiController()
            // SideEffect reapplies the system bar colour after every successful composition.
            SideEffect {
                systemUiController.setSystemBarsColor(color = iconColor)
            }
            MelrivoDriverTheme {
                val controller = rememberNavController()
                val coroutineScope = rememberCoroutineScope()
                // Seeded from the view model rather than false, because the view model outlives
                // recreation of the activity while remember does not.
                val showReceivedTip =
                    remember { mutableStateOf(tipViewModel.isReceivedTipBottomSheetDisplaying) }
                val showFakeGpsBottomSheetWidget =
                    remember { mutableStateOf(false) }
                // One sheet state serves both the tip and fake GPS sheets. confirmValueChange runs
                // on each requested change; when the target is Hidden, for example after a swipe,
                // it clears whichever flag was showing and mirrors that into its view model, and
                // it always returns true so no change is vetoed.
                val bottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                    confirmValueChange = {
                        if (showReceivedTip.value && it == ModalBottomSheetValue.Hidden) {
                            showReceivedTip.value = false
                            tipViewModel.isReceivedTipBottomSheetDisplaying = false
                        }
                        if (showFakeGpsBottomSheetWidget.value && it == ModalBottomSheetValue.Hidden) {
                            showFakeGpsBottomSheetWidget.value = false
                            activeTripViewModel.resetFakeGpsBottomSheetState()
                        }
                        true
                    }
                )

                // Receives the same flag and sheet state that confirmValueChange resets, which
                // keeps the observer's already-shown check in step with the sheet.
                FakeGpsActiveTripActivityObserver(
                    activeTripViewModel,
                    showFakeGpsBottomSheetWidget,
                    coroutineScope,
                    bottomSheetState
                )

                ReceivedTipObserver(
                    tipViewModel,
                    showReceivedTip,
                    coroutineScope,
                    bottomSheetState
                )

                BottomSheetContainer(
                    bottomSheetState,
                    sheetContent = {
                        if (showReceivedTip.value) {
                            // Tapping the prompt logs the click with the driver id, navigates to
                            // the route held by the tip view model, and clears both the local and
                            // view model flags while the sheet hides.
                            ReceivedTipWidget(onAction = {
                                sendDriverAnalyticsEvent(
                                    event = TippingEventType.TIP_NOTIFICATION_FOREGROUND_CLICK.name,
                                    properties = mapOf(
                                        "driverid" to appPreferenceProvider.userId
                                    )
                                )
                                controller.navigate(tipViewModel.receivedTipNavigationRoute)
                                showReceivedTip.value =
                                    false
                                coroutineScope.launch {
                                    bottomSheetState.hide()
                                }
                                tipViewModel.isReceivedTipBottomSheetDisplaying = false
                            })
                        } else if (showFakeGpsBottomSheetWidget.value) {
                            // This call sits in composable content, so it runs every time this
                            // branch is composed, not once per display.
                            activeTripViewModel.setFakeGpsAlreadyShown()
                            FakeGpsBottomSheetUI(
                                driverId = appPreferenceProvider.userId,
                                onDisableClick = {
                                    coroutineScope.launch {
                                        showFakeGpsBottomSheetWidget.value = false
                                        activeTripViewModel.resetFakeGpsBottomSheetState()
                                        bottomSheetState.hide()
                                    }
                                    openMockLocationSettings(context = this@ActiveTripActivity)
                                },
                                onClose = {
                                    coroutineScope.launch {
                                        showFakeGpsBottomSheetWidget.value = false
                                        activeTripViewModel.resetFakeGpsBottomSheetState()
                                        bottomSheetState.hide()
                                    }
                                }
                            )
                        }
                    },
                    content = {
                        ActiveTripNavigation(
                            controller,
                            activeTripViewModel,
                            appPreferenceProvider,
                            sharedModuleViewModel
                        )
                    }
                )
            }
        }
        // On first launch a chat notification marks the chat to open, and the tip extras are
        // checked in either case.
        if (isChatNotification(NotificationDataType.INTENT, bundle = intent.extras))
            activeTripViewModel.updateOpenChat(true)
        checkReceivedTip(intent)
        // Runs on every onCreate, including recreation, but acts only when LocationService is not
        // running.
        checkIfServiceRunningOrNot()
    }

    private fun checkIfServiceRunningOrNot() {
        // When the service is down, the location toggle preference is turned on, the service is
        // started, the driver is reported ONLINE and the online trip flow is set up, in that
        // order.
        if (!isServiceRunning(LocationService::class.java)) {
            appPreferenceProvider.locationToggleState = true
            startBackgroundService(context = this)
            activeTripViewModel.sendDriverStatus("ONLINE")
            activeTripViewModel.setupDriverOnlineTripFlow()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, a chat notification here skips the tip check, so a new intent is
        // handled as either chat or tip.
        if (isChatNotification(NotificationDataType.INTENT, bundle = intent.extras))
            activeTripViewModel.updateOpenChat(true)
        else {
            checkReceivedTip(intent)
        }
    }

    private fun checkReceivedTip(intent: Intent?) {
        // A null intent passes null extras to the view model.
        tipViewModel.checkReceivedTip(extras = intent?.extras)
    }

    /**
     * Reads whether the GPS provider is enabled. When it is off, the Play services settings check
     * is started. When it is on, the request is configured before the callback is registered,
     * because setLocationCallback uses locationRequest as it stands.
     */
    fun checkGpsStatus() {
        val statusOfGPS = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        logd("GPS_STATUS", "GPS status is = $statusOfGPS")
        if (!statusOfGPS) {
            openGoogleGpsDialog()
        } else {
            setLocationRequestSettings()
            setLocationCallback()
        }
    }

    private fun openGoogleGpsDialog() {
        // The shared request is configured while the settings check is built, so every later
        // setLocationCallback on this path sees the high-accuracy values.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(setLocationRequestSettings())
        // setAlwaysShow(true) asks Play services to always show the resolution dialog when the
        // settings need changing.
        builder.setAlwaysShow(true)

        val settingsClient = LocationServices.getSettingsClient(this)
        val locationSettingsResponseTask =
            settingsClient.checkLocationSettings(builder.build())

        locationSettingsResponseTask.addOnCompleteListener { task ->
            try {
                // getResult throws ApiException when the check failed, so reaching the next line
                // means the current settings already satisfy the request.
                task.getResult(ApiException::class.java)
                logd("GPS_SETTINGS", "checkSetting: GPS status is already On.")
                setLocationCallback()
            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // The failed status is wrapped so its resolution PendingIntent can go
                        // through the intent-sender launcher, whose result handler continues the
                        // flow.
                        val resolvableApiException = ResolvableApiException(ex.status)
                        val intentSenderRequest = IntentSenderRequest.Builder(
                            resolvableApiException.resolution
                        ).build()
                        onActivityResultLauncherForGpsResolutionDialog.launch(
                            intentSenderRequest
                        )
                        logd("GPS_SETTINGS", "checkSetting: Resolution required.")
                    }

                    // This code has no resolution, so the flow ends with a log and no updates are
                    // requested; any other status code is ignored without a log.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        logd(
                            "GPS_SETTINGS",
                            "checkSetting: User device have no location option and we cannot do Any thing " +
                                    "further."
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Mutates and returns the shared request: high accuracy, a 5000 ms desired interval, and
     * updates no more often than every 2000 ms.
     */
    private fun setLocationRequestSettings(): LocationRequest {
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 5000
        locationRequest.fastestInterval = 2000
        return locationRequest
    }

    private fun setLocationCallback() {
        // Each call builds a new callback and replaces the field.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each location in a batch is written to the view model as string coordinates,
                // saved to preferences, and sets navigateMarker; an exception for one location is
                // logged and the loop carries on with the rest.
                locationResult.locations.forEach { location ->
                    try {
                        activeTripViewModel.setLatLng(
                            LocationServiceModel(
                                latitude = location.latitude.toString(),
                                longitude = location.longitude.toString()
                            )
                        )
                        appPreferenceProvider.latitude = location.latitude.toString()
                        appPreferenceProvider.longitude = location.longitude.toString()
                        activeTripViewModel.navigateMarker = true
                        logd(
                            "locationCallback",
                            "Current location = latitude ${location.latitude} Longitude ${location.longitude}"
                        )
                    } catch (e: Exception) {
                        logd("locationCallback", e.message.toString())
                    }
                    //once we are getting location update we should remove that observer from there
                    fuseLocationProviderClient.removeLocationUpdates(this)
                }
            }
        }
        // Without location permission the callback is built but never registered, so no
        // coordinates arrive; with it, results are delivered on the main looper.
        if (hasLocationPermission()) {
            locationCallback?.let {
                fuseLocationProviderClient.requestLocationUpdates(
                    locationRequest, it, Looper.getMainLooper()
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isActivityRunning = true
    }

    /**
     * Removes any registered callback, unregisters the GPS resolution launcher and clears the
     * callback reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActivityRunning = false
        locationCallback?.let {
            fuseLocationProviderClient.removeLocationUpdates(it)
        }
        onActivityResultLauncherForGpsResolutionDialog.unregister()
        locationCallback = null
    }

    /**
     * Shares plain text made of the follow-ride string, a newline and the link. Strings come from
     * the given context, but the chooser is launched through this activity's launcher so its
     * result reaches the close-event handler.
     */
    fun openShareRideView(rideShareLink: String, context: Context) {
        val followRide = context.getString(R.string.follow_ride)
        val messageBody = "$followRide\n$rideShareLink"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, messageBody)

        //analytics to track opening of the ride share options
        sendDriverAnalyticsEvent(
            event = RideSharingEventType.DRIVER_OPEN_RIDE_SHARING_OPTIONS.name
        )

        // Wrapping the intent in a chooser shows the app picker each time instead of going
        // straight to a default share target.
        val rideSharingIntent = Intent.createChooser(intent, context.getString(R.string.share_ride))
        onActivityResultLauncherForRideSharingStatus.launch(rideSharingIntent)
    }
}
