/*
 * Hosts the driver home screen: it draws Compose content, manages permission and GPS prompts,
 * fetches the driver location, syncs the FCM token and device info, and shows incoming trip
 * requests. Most work goes through injected preferences and five view models. Trip status,
 * assigned-trip data and the permission flag live in the view models, and the composables and
 * observers here read and reset them. Result launchers are registered during onCreate, before the
 * activity starts, and onCreate starts the collectors in initObservers. A network listener set up
 * there is released in onDestroy. The shared LocationRequest is configured by
 * setLocationRequestSettings before setLocationCallback uses it.
 */
package com.melrivo.driver.ui.activities.home

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.util.ClientLibraryUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.request.DeviceInfoModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.ui.activities.commonui.CommonPermissionUI
import com.melrivo.driver.ui.activities.commonui.model.CommonPermissionUIProperties
import com.melrivo.driver.ui.activities.home.screens.status.ActiveTripIntentConfigurer
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.ui.activities.theme.MelrivoDriverTheme
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.triprequest.TripRequestScreen
import com.melrivo.driver.ui.triprequest.models.TripRequestCallbacks
import com.melrivo.driver.ui.triprequest.models.TripRequestProperties
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.ui.viewmodel.TipViewModel
import com.melrivo.driver.utils.NetworkUtils
import com.melrivo.driver.utils.SetLanguage
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.background_location.model.ServiceStatusState
import com.melrivo.driver.utils.checkChatNotification
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.playSound
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.startBackgroundService
import com.melrivo.driver.utils.stopBackgroundService
import com.melrivo.driver.utils.extensions.hasLocationPermission
import com.melrivo.driver.utils.extensions.putActiveTripActivityOnTop
import com.melrivo.driver.utils.extensions.showDefaultAlertDialog
import com.melrivo.driver.utils.extensions.showGPSRequestDialog
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import com.melrivo.driveranalytics.data.InTripEventType
import com.melrivo.driveranalytics.data.PermissionsEventType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), OnMapsSdkInitializedCallback {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    /**
     * Holds the network callback and the function that unregisters it. It is set by the coroutine
     * in initObservers, and onDestroy invokes the second element and then clears it.
     */
    private var networkCallbackAndUnregister: Pair<
            ConnectivityManager.NetworkCallback, () -> Unit>? = null

    /**
     * Built in onCreate from the status view model's location message queue, added to the
     * lifecycle there and removed again in onDestroy.
     */
    private lateinit var homeActivityObserver: HomeActivityObserver

    @Inject
    lateinit var logoutNavigation: Logout

    @Inject
    lateinit var melrivoChat: MelrivoChat

    internal val tipViewModel: TipViewModel by viewModels()

    internal val statusViewModel: StatusViewModel by viewModels()

    internal val appViewModel: AppViewModel by viewModels()

    internal val perksViewModel: PerksViewModel by viewModels()

    internal val photoReminderViewModel: PhotoReminderViewModel by viewModels()

    /**
     * Assigned in onCreate. openGoogleGpsDialog launches it with the resolution intent of a
     * location-settings failure, and its callback handles the user's answer to the GPS prompt.
     */
    private var onActivityResultLauncherForGpsResolutionDialog: ActivityResultLauncher<IntentSenderRequest>? =
        null
    /**
     * Created lazily on first use, so the fused client is only built once location is actually
     * requested or removed.
     */
    private val fuseLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            this
        )
    }

    /**
     * A single request instance shared by the settings check and the update request.
     * setLocationRequestSettings changes it in place rather than building a new one.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()

    /**
     * Shared callback for every multi-permission request. It moves the permission flow and the
     * carousel forward first, and only then handles the location and notification cases.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        val arePermissionGranted = !permissions.values.contains(false)
        // The value counts as granted only when no entry in the result is false, so an empty
        // result map counts as granted.
        appViewModel.nextPermissionScreen(arePermissionGranted)
        // The carousel moves on whatever the outcome, so a denial does not leave the driver stuck
        // on the same permission page.
        statusViewModel.toNextCarouselAction()

        //handle case only when requested permissions are for LOCATION
        if (permissions.keys.toList() == Permissions.Location.permissionsList) {

            //when user granted the permission
            if (arePermissionGranted) {
                // Keeps onResume from advancing the carousel a second time for the same grant.
                appViewModel.permissionGranted = true
                sendDriverAnalyticsEvent(
                    PermissionsEventType.GRANT_ACCESS_TO_LOCATION.name,
                    mapOf(Pair("driverid", appPreferenceProvider.userId))
                )
            } else {
                //when user denied either of the permissions
                sendDriverAnalyticsEvent(PermissionsEventType.DENY_ACCESS_TO_LOCATION.name)
                // After a location denial, the driver is offered a dialog whose positive action is
                // handled by RequestPermissionSettings1.
                showDefaultAlertDialog(
                    R.string.authourize_location_title,
                    R.string.authorize_location_message,
                    R.string.ok,
                    R.string.cancel,
                    RequestPermissionSettings1(this)
                )
            }
        } else if (permissions.keys.toList() == Permissions.Notification.permissionsList && !arePermissionGranted) {
            // A notification denial gets its own dialog. When notifications are granted, nothing
            // is shown beyond the carousel step above.
            showDefaultAlertDialog(
                R.string.authorize_notification_title,
                R.string.notification_permissions,
                R.string.go_to_settings_button,
                R.string.no_thanks,
                RequestPermissionSettings2(this)
            )
        }
    }

    /**
     * Shows the permission page for the given Permissions and reports completion through onResult.
     * When the view model's nextScreen flag is set by the permission callback, it reports true and
     * clears the flag so that the report is not repeated.
     */
    @Composable
    fun AskNotGrantedPermissions(
        modifier: Modifier = Modifier,
        permissions: Permissions?,
        context: Context = LocalContext.current,
        onResult: (Boolean) -> Unit
    ) {
        // Collecting the StateFlow here makes this composable recompose when requestPermission
        // sets the flag.
        val state = appViewModel.nextScreen.collectAsState().value
        if (state) {
            onResult(true)
            // Resetting right after reporting keeps the next recomposition from calling onResult
            // again for the same grant.
            appViewModel.nextPermissionScreen(false)
        }

        // Icon, title, description and button texts all come from the Permissions entry. Approving
        // and cancelling are both handled by separate action objects, each of which receives
        // onResult.
        permissions?.let {
            CommonPermissionUI(
                modifier = modifier,
                properties = CommonPermissionUIProperties(
                    it.iconRes,
                    it.titleRes,
                    it.descRes,
                    it.buttonApproveRes,
                    it.buttonCancelRes,
                    true
                ),
                onApprove = AskNotGrantedPermissionsAction(permissions, context, onResult, this),
                onCancel = AskNotGrantedPermissionsDenied(onResult)
            )
        } ?: run {
            // With no permission left to ask for, a 1dp placeholder is drawn and the flow is
            // reported done at once.
            Box(
                modifier = Modifier
                    .size(1.dp)
            )
            // Called during composition, so it runs again on each recomposition of this branch.
            onResult(true)
        }
    }

    /**
     * Request codes for the overlay and notification permission flows, kept as constants so that
     * both sides of a request use the same number.
     */
    companion object {
        const val DRAW_OVER_APPS_REQUEST_CODE = 1024
        const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1025
    }

    /**
     * Sets up the window, observers, result launchers and Compose content, then starts the
     * one-time checks for chat notifications, FCM, tips, the driver photo and perks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so that the lock-screen and turn-screen-on behavior is
        // applied before the window is shown.
        showWhenLockedAndTurnScreenOn()
        super.onCreate(savedInstanceState)

        // Needs statusViewModel, which is only ready after super.onCreate has attached the
        // activity.
        homeActivityObserver = HomeActivityObserver(
            statusViewModel.getLocationSerMessageQueue()
        )

        // Requests the latest map renderer. The result is reported back through
        // onMapsSdkInitialized on this activity.
        MapsInitializer.initialize(
            applicationContext, MapsInitializer.Renderer.LATEST, this
        )

        //This callback will invoke when GPS alert dialog will shown
        onActivityResultLauncherForGpsResolutionDialog = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // here after clicking on ok button set_location_callback and update/get location will be set.
                setLocationCallback()
                // After the user accepts, the shared request already carries the settings applied
                // by openGoogleGpsDialog, so only the callback has to be attached.
                logd(
                    "GPS_Resolution_Result",
                    "GPS_Dialog: User clicked on okay button"
                )
            } else {
                // user click on cancel button
                showGPSRequestDialog(GpsOkayAction(this), GpsCancelAction)
                // The GPS prompt is shown again after every refusal, so the driver keeps being
                // asked until location is turned on or the dialog's cancel action ends it.
                logd(
                    "GPS_Resolution_Result",
                    "GPS_Dialog: User clicked on cancel button"
                )
            }
        }

        // By adding the observer we will get all the lifecycle state on our view
        lifecycle.addObserver(homeActivityObserver)

        // The Compose tree sets the system bar icon colors after each successful composition,
        // applies the saved language and then draws the localized home content inside the app
        // theme.
        setContent {
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after each successful composition, so the bar colors are applied
            // again whenever this content recomposes.
            SideEffect {
                SystemBarsIconColorAction(systemUiController)()
            }

            //set the default language for whole app
            SetLanguage(appPreferenceProvider.languageCode)
            // Everything below the theme is delegated to HomeActivityLocaleContent, which is built
            // with this activity so that it can reach the view models.
            MelrivoDriverTheme {
                HomeActivityLocaleContent(this)()
            }
        }

        // When the launch extras come from a chat notification, the resulting action opens the
        // active-trip screen on top of home. Otherwise nothing happens.
        val action = checkChatNotification(intent.extras)
        action?.let {
            putActiveTripActivityOnTop(it)
        }
        //------Api related to get FCM saved or not and send device info
        checkFcmTokenSavedOrNot()

        //------ method to check and call the "get_tip"
        checkReceivedTip(intent)

        // Check driver profile photo not available
        checkDriverPhoto()

        //Check for perks
        canCheckIfNewPerksAvailable()

        // initialize the statusViewModel observers
        initObservers()
    }

    /**
     * A tip notification tapped while home is already open arrives here instead of in onCreate, so
     * the tip check runs again for the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // ------ method to check and call the "get_tip"
        checkReceivedTip(intent)
    }

    /**
     * When returning from settings, if any of the overlay, notification or location permissions is
     * now granted, the carousel advances once.
     */
    override fun onResume() {
        super.onResume()
        // Each check uses the Permissions scope, because isPermissionGranted is called inside
        // with(Permissions).
        val overlay = with(Permissions) { Permissions.Overlay.isPermissionGranted(this@HomeActivity) }
        val notification = with(Permissions) { Permissions.Notification.isPermissionGranted(this@HomeActivity) }
        val location = with(Permissions) { Permissions.Location.isPermissionGranted(this@HomeActivity) }

        // One granted permission is enough. For example, if overlay is granted while the other two
        // are denied, the branch is taken.
        if (overlay || location || notification) {
            // The flag ensures that the carousel moves only once. The permission callback and
            // updatePermissionGranted set the same flag.
            if (!appViewModel.permissionGranted) {
                statusViewModel.toNextCarouselAction()
                appViewModel.permissionGranted = true
            }
        }
    }

    /**
     * Forwards the intent extras, which may be null, to the tip view model. That view model
     * decides whether a tip fetch is needed.
     */
    private fun checkReceivedTip(intent: Intent) {
        tipViewModel.checkReceivedTip(intent.extras)
    }

    /**
     * Delegates to the photo reminder view model, which checks whether the driver still needs to
     * add a profile photo.
     */
    private fun checkDriverPhoto() {
        photoReminderViewModel.checkDriverPhotoStatus()
    }

    /**
     * Delegates to the perks view model, which decides whether to look for new perks.
     */
    private fun canCheckIfNewPerksAvailable() {
        perksViewModel.canCheckIfNewPerksAvailable()
    }

    //handle the realtime trip status updates ex: trip request timeout, trip cancel by rider, socket error
    @Composable
    internal fun DisplayTripRequestWidget() {
        // Controls whether the request widget shows its normal or its error layout. It is passed
        // into TripRequestProperties so that the widget sees the same state.
        val tripRequestStatus =
            remember { mutableStateOf(TripRequestStates.SHOW_TRIP_WIDGET_STATE) }
        // Whether the request capsule is on screen. Only the assignment effect and the status and
        // cancel paths below change it.
        val showTripWidgetRequest = remember { mutableStateOf(false) }
        // Keyed on the current trip status, so each change cancels the running block and starts it
        // again for the new value.
        LaunchedEffect(statusViewModel.tripStatus.value) {
            // Statuses other than the four groups below are ignored.
            when (statusViewModel.tripStatus.value) {
                // On acceptance the socket data is cleared and the capsule hidden. The trip screen
                // opens only if the assigned trip belongs to this driver and is not already open,
                // and then the status and animation are reset.
                TripStatusProgress.ACCEPTED -> {
                    // Cleared first so that the assignment effect below does not show the capsule
                    // again for the trip that was just accepted.
                    statusViewModel.clearAssignSocketState()
                    showTripWidgetRequest.value = false
                    statusViewModel.getLocationSerMessageQueue().currentAssignedTrip?.let {
                        if (appPreferenceProvider.userId == it.driver) {
                            // Prevents a second active-trip screen when the status arrives while
                            // one is already running.
                            if (!ActiveTripActivity.isActivityRunning) {
                                Intent(this@HomeActivity, ActiveTripActivity::class.java).apply {
                                    ActiveTripIntentConfigurer(this)
                                }.also { intent ->
                                    this@HomeActivity.startActivity(intent)
                                }
                            }
                        }
                    }
                    // Returns the status to a neutral value so that the next change, even to
                    // ACCEPTED again, re-keys this effect.
                    statusViewModel.resetTripStatusState()
                    statusViewModel.tripWidgetAnimation.resetTripAnimationValues()
                }
                // this case arises when rider cancels the trip
                TripStatusProgress.RIDER_CANCELED -> {
                    // Switches the visible capsule to its error layout for one second before the
                    // state is cleared.
                    tripRequestStatus.value = TripRequestStates.SHOW_TRIP_ERROR_WIDGET_STATE
                    // If the trip status changes during this second, the effect is cancelled here
                    // and the reset steps below are skipped.
                    delay(1000L)
                    statusViewModel.resetTripStatusState()
                    statusViewModel.clearAssignSocketState()
                    statusViewModel.tripWidgetAnimation.resetTripAnimationValues()
                }
                // this case arises when driver does not take any action on widget or no driver is available
                TripStatusProgress.DRIVER_CANCELED_TIMEOUT, TripStatusProgress.NO_DRIVER_AVAILABLE -> {
                    // Hides the capsule on timeout. The socket data is not cleared here, so the
                    // analytics event below can still read the assigned trip.
                    showTripWidgetRequest.value = false
                    statusViewModel.resetTripStatusState()
                    // When no assignment is stored, the analytics ids fall back to the saved user
                    // id and the queue's trip id.
                    val assignedTrip = statusViewModel.assignSocketData.value
                    sendDriverAnalyticsEvent(
                        InTripEventType.REQUEST_TIMEOUT.name,
                        mapOf(
                            "driverid" to (assignedTrip?.driver ?: appPreferenceProvider.userId),
                            "tripid" to (
                                    assignedTrip?.id ?: statusViewModel.getLocationSerMessageQueue().tripId
                            )
                        )
                    )

                }
                // this case arises when the socket reports an error
                TripStatusProgress.SOCKET_ERROR -> {
                    // Only reports the failure. The status and capsule are left as they are.
                    val assignedTrip = statusViewModel.assignSocketData.value
                    sendDriverAnalyticsEvent(
                        InTripEventType.REQUEST_FAILURE.name,
                        mapOf(
                            "driverid" to (assignedTrip?.driver ?: appPreferenceProvider.userId),
                            "tripid" to (
                                    assignedTrip?.id ?: statusViewModel.getLocationSerMessageQueue().tripId
                            )
                        )
                    )
                }
                else -> {}
            }
        }

        /**
         * This effect will check the trip request assignment and show the UI
         */
        val assignedTripsModel = statusViewModel.assignSocketData.value
        // Re-runs whenever a different assignment model arrives, including null after the socket
        // state is cleared.
        LaunchedEffect(assignedTripsModel) {
            showTripRequestWidgetIfAssigned(assignedTripsModel, showTripWidgetRequest, tripRequestStatus)
        }

        // The capsule is drawn only when the driver's location toggle is on, the show flag is set
        // and an assignment exists. If any of these is false, the whole block, with its remembered
        // values, leaves the composition.
        if (appPreferenceProvider.locationToggleState && showTripWidgetRequest.value && assignedTripsModel != null) {
            // Ids missing from the assignment fall back to the queue's trip id and the saved user
            // id.
            val tripId = assignedTripsModel.id ?: statusViewModel.getLocationSerMessageQueue().tripId
            val driverId = assignedTripsModel.driver ?: appPreferenceProvider.userId

            // Played and acknowledged once per shown trip request, not on each recomposition.
            val context = LocalContext.current
            // The effect exists only while the widget is in its normal state. After an error state
            // and a return to normal, it enters the composition again and runs again for the same
            // trip id.
            if (tripRequestStatus.value == TripRequestStates.SHOW_TRIP_WIDGET_STATE) LaunchedEffect(tripId) {
                playSound(context = context)
                //Send receive packet to api server
                statusViewModel.submitTripDisplayAcknowledgement(tripId)

                //Send receive packet to analytics service
                sendDriverAnalyticsEvent(
                    InTripEventType.REQUEST_RECEIVE.name,
                    mapOf(
                        "driverid" to driverId,
                        "tripid" to tripId
                    )
                )
            }

            // We remember the below properties and don't recompose since the properties won't change for the trip request capsule until the user accepted the trip
            val tripRequestProperties = remember {
                // The position falls back to 0.0 for any coordinate that is missing or cannot be
                // parsed. For example, a saved latitude of "abc" gives 0.0.
                TripRequestProperties(
                    assignedTripsModel,
                    driverPosition = LatLng(appPreferenceProvider.latitude?.toDoubleOrNull() ?: 0.0, appPreferenceProvider.longitude?.toDoubleOrNull() ?: 0.0),
                    tripRequestStatus = tripRequestStatus,
                    tripWidgetAnimation = statusViewModel.tripWidgetAnimation, // this is designed for the animation to trigger only if the trip capsule is not closed and user picks the trip
                    languageCode = appPreferenceProvider.languageCode
                )
            }

            // Remembered without keys, so the callbacks keep the driverId and tripId from the
            // first composition of this block.
            val tripRequestCallbacks = remember {
                TripRequestCallbacks(
                    onDismissDialog = HideTripRequestWidgetCallback(showTripWidgetRequest, this),
                    onTripCancel = {
                        statusViewModel.setUpdateTripRequest(
                            UpdateTripRequest(
                                "DRIVER_CANCELED",
                                driverId,
                                tripId = tripId
                            )
                        )
                        showTripWidgetRequest.value = false
                        statusViewModel.clearAssignSocketState()
                        statusViewModel.tripWidgetAnimation.resetTripAnimationValues()
                        statusViewModel.disconnectTripFromSocket(tripId)

                        //Send reject packet to analytics service
                        sendDriverAnalyticsEvent(
                            InTripEventType.REQUEST_REJECT.name,
                            mapOf(
                                "driverid" to driverId,
                                "tripid" to tripId
                            )
                        )
                    },
                    onTripAccept = RequestAcceptedCallback(tripRequestStatus, this, driverId, tripId)
                )
            }
            // Send properties and callbacks to TripRequestWidget
            TripRequestScreen(
                tripRequestProperties = tripRequestProperties,
                tripRequestScreenCallbacks = tripRequestCallbacks
            )
        }
    }

    /**
     * called to check the current location of the driver
     * if driver location is off, then it will displayed the google dialog
     */
    fun checkGpsStatus(showDialog: Boolean = true) {
        // Reads only the GPS provider. Network-based location being on does not count as enabled
        // here.
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When GPS is off and a dialog is wanted, the settings prompt is shown. Otherwise the
        // request is configured and one location fix is requested, even when GPS is off and
        // showDialog is false.
        val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        logd("GPS_STATUS", "GPS status is = $isEnabled")
        //If the location is already on , then start the location update and set the callback to update the lat long
        if (!isEnabled && showDialog) {
            openGoogleGpsDialog()
        } else {
            setLocationRequestSettings()
            setLocationCallback()
        }
    }

    /**
     * Asks Play Services whether the location settings meet the shared request. If they do not but
     * can be fixed, it launches the system resolution prompt, whose answer goes to the launcher
     * registered in onCreate.
     */
    @SuppressLint("MissingPermission")
    internal fun openGoogleGpsDialog() {
        // Passing setLocationRequestSettings here also configures the shared request, so the GPS
        // result handler can attach the callback without setting it up again.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(
                setLocationRequestSettings()
            )

        // Asks Play Services to always show the prompt when a fix is possible.
        builder.setAlwaysShow(true)

        val setting = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())

        // The listener runs once the settings check finishes. Success only logs, because location
        // is already satisfied.
        setting.addOnCompleteListener(OnCompleteListener {
            try {
                // Location is already on there is no need to check if user has granted permission
                val response: LocationSettingsResponse = it.getResult(ApiException::class.java)
                logd(
                    "GPS_SETTINGS",
                    "checkSetting: GPS status is already On."
                )
            } catch (error: ApiException) {
                // Only two status codes are handled. Any other status code is caught and nothing
                // else happens.
                when (error.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // GPS is off but Resolvable so will show the prompt dialog to get user consent
                        try {
                            // Show dialog through the resolution launcher
                            val status = error.status
                            // The resolution is the system intent that asks the user to turn
                            // location on.
                            val resolvable = ResolvableApiException(status).resolution
                            val intentSenderRequest =
                                IntentSenderRequest.Builder(resolvable).build()
                            // Does nothing if the launcher has not been assigned yet.
                            onActivityResultLauncherForGpsResolutionDialog?.launch(
                                intentSenderRequest
                            )
                            logd(
                                "GPS_SETTINGS",
                                "checkSetting: Resolution required."
                            )
                        } catch (e: Exception) {
                            logd("GPS_SETTINGS", "Unresolvable exception for launching Intent")
                        }
                    }
                    // The device cannot meet the settings and there is no prompt to offer, so only
                    // a log line is written.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Location settings are not satisfied. However, we have no way to fix the settings so don't have dialog to give user to make changes
                        logd(
                            "GPS_SETTINGS",
                            "checkSetting: User device have no location option and we cannot do Any thing further."
                        )
                    }
                }
            }
        })
    }

    /**
     * Requests location updates on the main looper with the shared request. The callback saves
     * each location and then unregisters itself, so it acts as a single fix rather than a
     * continuous stream.
     */
    private fun setLocationCallback() {
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Every location in the delivered batch is processed. The callback is removed
                // after each one, which stops further updates once this batch is done.
                for (location in locationResult.locations) {
                    // An exception while handling one location is logged, and the loop goes on
                    // with the next location.
                    try {
                        // send location to the status viewmodel for listing to location change
                        statusViewModel.setLatLng(
                            LocationServiceModel(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        )
                        // Save device latest lat/ lng and refresh map content
                        appPreferenceProvider.latitude = location.latitude.toString()
                        // Stored as strings. DisplayTripRequestWidget later parses them back into
                        // doubles for the driver position.
                        appPreferenceProvider.longitude = location.longitude.toString()

                        // Runs after the preferences are updated, so the map and the region check
                        // read the new coordinates.
                        statusViewModel.navigateToMarker()
                        // call check user region if changed
                        perksViewModel.checkUserRegionIfChanged()

                        logd(
                            "locationCallback",
                            "Current location = latitude ${location.latitude} Longitude ${location.longitude}"
                        )
                    } catch (e: Exception) {
                        logd("locationCallback", e.message.toString())
                    }
                    // Passing this callback removes only this registration. Other location
                    // requests are not affected.
                    fuseLocationProviderClient.removeLocationUpdates(this)
                }
            }
        }

        // Without the location permission, no update is requested and the callback is never
        // registered.
        if (hasLocationPermission()) {
            fuseLocationProviderClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.getMainLooper()
            )
        }
    }

    /**
     * Sets high accuracy with a 5000 ms interval and a 2000 ms fastest interval, so updates arrive
     * at most every 2 s, aiming for every 5 s. Returns the same shared instance.
     */
    private fun setLocationRequestSettings(): LocationRequest {
        //priority to high accuracy
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        //How often does the App should check the location??
        locationRequest.interval = 5000
        //How fastest the App receive the updated location??
        locationRequest.fastestInterval = 2000
        // Returning the shared instance lets openGoogleGpsDialog pass it straight to the settings
        // builder.
        return locationRequest
    }

    /**
     * Fetches the FCM token and passes it to the driver analytics.
     * The token is saved and the device info is sent when no token is saved yet,
     * when the token changed or when the saved one is older than 24 hours.
     */
    private fun checkFcmTokenSavedOrNot() {
        // FCM is only asked for a token when Play Services reports SUCCESS. Otherwise no token or
        // device info is sent from here.
        val googleApiAvailabilityHelper = GoogleApiAvailability.getInstance()
        if (googleApiAvailabilityHelper.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // instance of FCM
            // Get new FCM registration token
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure nothing is saved, so the next launch will try again.
                    logd(
                        "fm_token",
                        "Fetching FCM registration token failed" + task.exception
                    )
                    // Leaves only the completion listener. The analytics token and the preferences
                    // are left unchanged.
                    return@addOnCompleteListener
                }
                //Save the FCM token to analytics. This token is used for push notification data analytics purpose
                MelrivoDriverAnalytics.getInstance().setPushToken(task.result, applicationContext)

                // A first run, meaning an empty saved token or a zero saved time, always saves the
                // token and sends device info.
                if (appPreferenceProvider.fcmToken.isEmpty() || appPreferenceProvider.savedTimeForFcm == 0L) {
                    appPreferenceProvider.fcmToken = task.result
                    appPreferenceProvider.savedTimeForFcm = System.currentTimeMillis()
                    callDeviceInfoService()
                } else {
                    // 24 * 60 * 60 * 1000 is 86,400,000 ms. A token saved at time T is due again
                    // once the current time reaches T + 86,400,000.
                    val checkIfAlready24HrsPassed =
                        System.currentTimeMillis() >= appPreferenceProvider.savedTimeForFcm + (24 * 60 * 60 * 1000)
                    // A changed token or an expired save refreshes both the token and the
                    // timestamp, so the 24-hour window starts again from now.
                    if (task.result != appPreferenceProvider.fcmToken || checkIfAlready24HrsPassed) {
                        appPreferenceProvider.fcmToken = task.result
                        appPreferenceProvider.savedTimeForFcm = System.currentTimeMillis()
                        callDeviceInfoService()
                    }
                }
            }
        }
    }

    /**
     * Builds a DeviceInfoModel from package info, language settings, the device id, build data and
     * the saved FCM token, and hands it to the status view model for sending.
     */
    private fun callDeviceInfoService() {
        //update the device information
        try {
            @Suppress("DEPRECATION")
            val pInfo: PackageInfo? =
                ClientLibraryUtils.getPackageInfo(this, this.packageName)
            pInfo?.let { packageInfo ->
                val selectedLang = appPreferenceProvider.languageCode
                // The system language is sent next to the app's chosen language, so the two can
                // differ.
                val currentSystemLang = Locale.getDefault().language
                // The Settings.Secure ANDROID_ID of this device, sent as the device identifier.
                val androidDeviceId = Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val deviceBrand = Build.MANUFACTURER
                val deviceModelName = Build.MODEL
                // Read from the preferences, which checkFcmTokenSavedOrNot updates just before
                // calling this method.
                val fcmToken = appPreferenceProvider.fcmToken
                val deviceOS = Build.VERSION.RELEASE
                val deviceInfo = DeviceInfoModel(
                    deviceModelName,
                    "android",
                    deviceBrand,
                    packageInfo.packageName,
                    selectedLang,
                    packageInfo.versionName,
                    "",
                    currentSystemLang,
                    deviceOS,
                    androidDeviceId,
                    fcmToken
                )
                // The result is collected by collectSendDeviceInfo, which initObservers starts.
                statusViewModel.sendDeviceInformation(deviceInfo)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package only logs. No device info is sent in that case.
            e.printStackTrace()
            logd("CallDeviceApi", e.message.toString())
        }
    }

    /**
     * Starts every observer and collector the activity depends on. It is called once at the end of
     * onCreate.
     */
    private fun initObservers() {
        // Each service event is handled only once, even if LiveData replays it to this observer
        // after a configuration change.
        statusViewModel.serviceStateHandler.observe(this) {
            it.contentIfNotHandled?.let { serviceState ->
                statusServiceObserver(serviceState)
            }
        }

        // CREATED stays active until the activity is destroyed, so this collection runs for the
        // life of the activity on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                collectSendDeviceInfo(this@HomeActivity)
            }
        }

        // Permission request events are collected only while the activity is started. Collection
        // stops in onStop and starts again in onStart.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                collectRequestNativePermission(this@HomeActivity)
            }
        }

        //---Observer to receive the logout flow
        statusViewModel.logoutFlow.onEach {
            stopBackgroundService(this@HomeActivity)
            appPreferenceProvider.clearPreferences()
            logoutNavigation.logout()
        }.launchIn(lifecycleScope)

        // This coroutine is not tied to the lifecycle. The returned unregister function is stored
        // so that onDestroy can release the listener.
        CoroutineScope(Dispatchers.Main).launch {
            networkCallbackAndUnregister = NetworkUtils.listenNetworkChanges(this@HomeActivity, InternetStatusListener(this@HomeActivity))
        }

        observeTripStatusUpdates()
    }

    /**
     * Collects trip status update results on the IO dispatcher for as long as the activity exists.
     */
    private fun observeTripStatusUpdates() {
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                collectTripStatusUpdates(this@HomeActivity)
            }
        }
    }

    /**
     * A success for a driver cancellation also removes the trip notification, but only when one is
     * currently showing. For other statuses it only logs.
     */
    internal fun handleTripStatusSuccess(data: UpdateTripStatusModel) {
        val trip = data.trip
        if (trip?.progressStatus == "DRIVER_CANCELED") {
            // Only cancel the notification if tripNotification showing
            if (LocationService.isTripNotificationShowing()) {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                // Cancels the notification by the id that LocationService exposes.
                notificationManager.cancel(LocationService.tripNotificationId)
            }
        }
        logd("TripStatus", "trip ${trip?.progressStatus}")
    }

    /**
     * After a failed status update, the active trips are fetched again so that the screen can
     * resync, and the failure is reported with the saved ids.
     */
    internal fun handleTripStatusFailure(message: String) {
        logd("TripStatus", "trip $message")
        statusViewModel.getActiveTrips()
        sendDriverAnalyticsEvent(
            InTripEventType.REQUEST_FAILURE.name,
            mapOf(
                Pair("driverid", appPreferenceProvider.userId),
                Pair("tripid", statusViewModel.getLocationSerMessageQueue().tripId)
            )
        )
    }

    /**
     * Starts or stops the background location service, matching each event from
     * serviceStateHandler.
     */
    private fun statusServiceObserver(serviceStates: ServiceStatusState) {
        when (serviceStates) {
            ServiceStatusState.StartService -> {
                startBackgroundService(this@HomeActivity)
            }
            ServiceStatusState.StopService -> {
                stopBackgroundService(this@HomeActivity)
            }
        }
    }

    /**
     * method to show the status of the maps Sdk which is initialized
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Only logs which renderer the Maps SDK chose, LATEST or LEGACY.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> logd(
                "MapRender",
                "The latest version of the renderer is used."
            )
            MapsInitializer.Renderer.LEGACY -> logd(
                "MapRender",
                "The legacy version of the renderer is used."
            )
        }
    }

    /**
     * Removes the lifecycle observer and unregisters the network callback. Clearing the pair
     * afterwards keeps a second call from unregistering twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(homeActivityObserver)
        networkCallbackAndUnregister?.second?.invoke()
        networkCallbackAndUnregister = null
    }


    /**
     * From API 27 the activity methods are used. Older versions use the matching window flags.
     */
    private fun showWhenLockedAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Sets whether the user permission is granted
     */
    fun updatePermissionGranted(isPermissionGranted: Boolean) {
        appViewModel.permissionGranted = isPermissionGranted
    }
}
