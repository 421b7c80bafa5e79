/*
 * Runs the driver's online session as a started foreground service driven by intent actions:
 * ACTION_START opens location updates, socket connection-state collectors, income and driver
 * status polling and the assign socket, and ACTION_STOP tears these down. Socket listeners,
 * registered in onCreate and removed in onDestroy, turn server events into
 * LocationServiceMessageQueue updates and, while no activity is started, into a trip request
 * notification and overlay window. The driver's answer, from notification actions or the overlay,
 * goes through updateTripRequest, whose setter sends it. The overlay view, the notification flag
 * and the started flag are shared state that the teardown paths reset.
 */
package com.melrivo.driver.utils.background_location

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.gms.maps.model.LatLng
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.trip.Location
import com.melrivo.driver.data.model.trip.UpdateLocationModel
import com.melrivo.driver.di.IoDispatcher
import com.melrivo.driver.di.MainDispatcher
import com.melrivo.driver.domain.LDContextUpdateHelper
import com.melrivo.driver.domain.repository.BackgroundServiceRepository
import com.melrivo.driver.domain.repository.RevenueRepository
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation
import com.melrivo.driver.ui.triprequest.TripRequestScreen
import com.melrivo.driver.ui.triprequest.models.TripRequestCallbacks
import com.melrivo.driver.ui.triprequest.models.TripRequestProperties
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.playSound
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Foreground service kept while the driver is online: it uploads the driver's position, holds the
 * assign and trip status sockets and feeds their events to [LocationServiceMessageQueue], and shows
 * a trip request over other apps (overlay and notification) while the app is in the background.
 */
@AndroidEntryPoint
class LocationService : Hilt_LocationService(), ViewModelStoreOwner, SavedStateRegistryOwner {

    /**
     * Hilt sets these fields in Hilt_LocationService.onCreate before this class's onCreate body
     * runs; the members below that use them are lazy or lambdas, so nothing reads them at
     * construction.
     */
    @Inject
    lateinit var repository: BackgroundServiceRepository

    @Inject
    lateinit var revenueRepository: RevenueRepository

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var locationSerMessageQueue: LocationServiceMessageQueue

    @Inject
    lateinit var tripWidgetAnimation: TripWidgetAnimation

    /**
     * Context used both to build the overlay ComposeView and to get the WindowManager that adds
     * and removes it.
     */
    @Inject
    lateinit var overlayContext: Context

    @Inject
    lateinit var melrivoChat: MelrivoChat

    @Inject
    @Named("AssignTripSocket")
    lateinit var assignTripSocket: Socket

    /**
     * onTripAssigned asks for this socket's connection through the queue's
     * setTripStatusSocketConnectionState rather than calling connect() directly.
     */
    @Inject
    @Named("TripStatusSocket")
    lateinit var tripStatusSocket: Socket

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var ldContextUpdateHelper: LDContextUpdateHelper

    @Inject
    lateinit var melrivoNotificationsManager: MelrivoNotificationsManager

    /**
     * SupervisorJob keeps one failing child, such as a collector that throws, from cancelling the
     * others; work defaults to the main dispatcher and IO calls pass ioDispatcher. It is lazy
     * because mainDispatcher is injected after construction, and it is cancelled in onDestroy.
     */
    val coroutineScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + mainDispatcher) }

    /**
     * The service is the ViewModelStoreOwner and SavedStateRegistryOwner installed on the
     * overlay's view tree; the store is cleared in onDestroy.
     */
    override val viewModelStore: ViewModelStore by lazy(InternalViewModelStoreProvider)

    private val savedStateRegistryController = SavedStateRegistryController.create(this)

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    /**
     * The overlay window currently added, or null; showOverlay replaces it, so at most one is on
     * screen.
     */
    private var overlayView: ComposeView? = null
    /**
     * Makes ACTION_START idempotent for one instance; stopService sets it back so that a later
     * start runs again.
     */
    private var isStarted = false
    /**
     * Kept only to cancel the driver status poll in stopService and onDestroy.
     */
    private var driverStatusTimer: RepeatableTimer? = null

    /**
     * Setting a request sends it to the backend: the driver's answer to the trip request (accept
     * or decline). An accepted trip's summary is fetched next.
     */
    var updateTripRequest: UpdateTripRequest? = null
        set(value) {
            // Runs on every assignment, even of an equal request, so each set sends again; null
            // stores nothing and sends nothing.
            field = value
            value?.let { request ->
                coroutineScope.launch(ioDispatcher) {
                    emitTripStatusUpdate(UpdateTripStatusApiCollector(this@LocationService).anyCollector(), request)
                    // This runs in the same coroutine, so the summary is requested only after
                    // emitTripStatusUpdate returns; a decline fetches nothing further.
                    if (request.status == ACCEPTED) {
                        emitTripSummary(TripSummaryCollector(this@LocationService).anyCollector(), request.tripId)
                    }
                }
            }
        }

    private val locationListener = LocationListener { location ->
        if (location.isFromMockProvider) {
            // Mock fixes are reported to the queue and dropped: they are not saved to preferences
            // and not uploaded.
            locationSerMessageQueue.setFakeGPSException("Fake GPS location detected", location)
            return@LocationListener
        }
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        appPreferenceProvider.latitude = latitude
        appPreferenceProvider.longitude = longitude
        locationSerMessageQueue.setUserCurrentLocation(latitude, longitude, location.hasBearing(), location.bearing)
        val model = UpdateLocationModel(
            Location(location.latitude, location.longitude, location.accuracy, location.bearing, location.speed)
        )
        // One upload per fix, launched on IO, so the main-looper callback returns without waiting
        // on the network.
        coroutineScope.launch(ioDispatcher) {
            emitUpdatedLocation(DriverLocationUpdateCollector.anyCollector(), model)
        }
    }

    private val onAssignConnect = Emitter.Listener {
        // Runs on each connection, reconnects included, so the driver rejoins its user-id room
        // every time.
        assignTripSocket.emit(ROOM_JOIN, appPreferenceProvider.userId)
        locationSerMessageQueue.setAssignSocketDataFetchingState(AssignSocketDataFetchingState.EventConnect)
    }
    private val onAssignDisconnect = Emitter.Listener {
        locationSerMessageQueue.setAssignSocketDataFetchingState(AssignSocketDataFetchingState.EventDisconnect)
    }
    private val onAssignError = Emitter.Listener { args ->
        locationSerMessageQueue.setAssignSocketDataFetchingState(
            AssignSocketDataFetchingState.EventSocketException(args.firstOrNull().toString())
        )
    }
    private val onTripAssigned = Emitter.Listener { args ->
        val trip = parseTrip(args.firstOrNull())
        // An unparsable assignment surfaces as a socket exception in the queue rather than being
        // dropped.
        if (trip == null) {
            locationSerMessageQueue.setAssignSocketDataFetchingState(
                AssignSocketDataFetchingState.EventSocketException("Unreadable trip assignment")
            )
        } else {
            // Handled on the scope's main dispatcher because onTripAssigned adds a window and
            // posts notifications, while this listener runs on the socket client's thread.
            coroutineScope.launch { onTripAssigned(trip) }
        }
    }
    private val onTripStatusConnect = Emitter.Listener {
        // Joins the room of the queue's tripId, which onTripAssigned sets before it asks for this
        // connection.
        tripStatusSocket.emit(ROOM_JOIN, locationSerMessageQueue.tripId)
        locationSerMessageQueue.setTripStatusSocketDataFetchingState(TripSocketDataFetchingState.EventConnect)
    }
    private val onTripStatusDisconnect = Emitter.Listener {
        locationSerMessageQueue.setTripStatusSocketDataFetchingState(TripSocketDataFetchingState.EventDisconnect)
    }
    private val onTripStatusError = Emitter.Listener { args ->
        locationSerMessageQueue.setTripStatusSocketDataFetchingState(
            TripSocketDataFetchingState.EventSocketException(args.firstOrNull().toString())
        )
    }
    private val onTripStatus = Emitter.Listener { args ->
        parseTrip(args.firstOrNull())?.let { trip ->
            locationSerMessageQueue.setTripStatusSocketDataFetchingState(TripSocketDataFetchingState.EventTripStatus(trip))
            coroutineScope.launch { onTripStatusChanged(trip) }
        }
    }

    /**
     * Registered once per service instance; the listeners are held in fields so that onDestroy can
     * remove exactly these instances with off().
     */
    override fun onCreate() {
        super.onCreate()
        // A service has no saved bundle, so the registry starts empty.
        savedStateRegistryController.performRestore(null)
        assignTripSocket.on(Socket.EVENT_CONNECT, onAssignConnect)
        assignTripSocket.on(Socket.EVENT_DISCONNECT, onAssignDisconnect)
        assignTripSocket.on(Socket.EVENT_CONNECT_ERROR, onAssignError)
        assignTripSocket.on(ASSIGN_EVENT, onTripAssigned)
        tripStatusSocket.on(Socket.EVENT_CONNECT, onTripStatusConnect)
        tripStatusSocket.on(Socket.EVENT_DISCONNECT, onTripStatusDisconnect)
        tripStatusSocket.on(Socket.EVENT_CONNECT_ERROR, onTripStatusError)
        tripStatusSocket.on(STATUS_EVENT, onTripStatus)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, which START_STICKY recreation delivers, matches no action, so a recreated
        // service stays idle until the next ACTION_START.
        when (intent?.action) {
            ACTION_START -> startTracking()
            ACTION_STOP -> stopService()
            ACTION_ACCEPT_TRIP -> answerTripRequest(ACCEPTED)
            ACTION_CANCEL_TRIP -> answerTripRequest(DRIVER_CANCELED)
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    private fun startTracking() {
        // Without this guard, a repeated ACTION_START on a running service would stack location
        // requests, collectors and timers.
        if (isStarted) return
        isStarted = true
        NotificationsHelper.createNotificationChannel(this)
        val notification = NotificationsHelper.getNotification(this).build()
        // The three-argument startForeground with a service type exists from API 29; older
        // releases take the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(FOREGROUND_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        }
        requestLocationUpdates()
        // These collectors live until coroutineScope is cancelled in onDestroy.
        coroutineScope.launch {
            locationSerMessageQueue.assignSocketConnectionState.collect(AssignSocketStateCollector(this@LocationService))
        }
        coroutineScope.launch {
            locationSerMessageQueue.tripSocketConnectionState.collect(TripStatusSocketStateCollector(this@LocationService))
        }
        coroutineScope.launch(ioDispatcher) {
            revenueRepository.getIncome().collect(IncomeCollector(this@LocationService))
        }
        coroutineScope.launch(ioDispatcher) { LaunchDarklyContextUpdate(this@LocationService).run() }
        ldContextUpdateHelper.contextUpdateRepeatableTimer()
        // Driver status is fetched each minute, and each tick collects it with a fresh
        // DriverStatusCollector.
        driverStatusTimer = RepeatableTimer.start(DRIVER_STATUS_TIMER, repeat = 1.minutes, coroutineScope = coroutineScope) {
            repository.getDriverStatus().collect(DriverStatusCollector(this@LocationService))
        }
        // The driver just went online, so the assign socket is opened at once.
        if (!assignTripSocket.connected()) assignTripSocket.connect()
    }

    /**
     * The MissingPermission lint check is suppressed here; without location permission the call
     * throws SecurityException, which is passed to the queue instead of crashing the service.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Uses the GPS provider only, with a 5000 ms minimum interval and a 0 m minimum
            // distance, so a parked driver still reports; callbacks arrive on the main looper.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, LOCATION_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            locationSerMessageQueue.setException(e.message ?: e.toString())
        }
    }

    /**
     * Accepts a JSONObject or any value whose text is JSON, such as a JSON string, and
     * reserialises it for Moshi. A null value (JSONObject("null") throws), bad JSON or a Moshi
     * mismatch all give null.
     */
    private fun parseTrip(data: Any?): AssignedTripsModel? = try {
        moshi.adapter(AssignedTripsModel::class.java).fromJson((data as? JSONObject ?: JSONObject(data.toString())).toString())
    } catch (e: Exception) {
        logd(TAG, "Unable to read trip: ${e.message}")
        null
    }

    private suspend fun onTripAssigned(trip: AssignedTripsModel) {
        // A missing id becomes an empty tripId, which is then used for the queue, the socket room
        // and both acknowledgements.
        val tripId = trip.id.orEmpty()
        locationSerMessageQueue.setCurrentAssignTrip(trip)
        // tripId is set before the status socket connection is requested below, so
        // onTripStatusConnect joins this trip's room.
        locationSerMessageQueue.tripId = tripId
        locationSerMessageQueue.setArrivalTime(System.currentTimeMillis())
        locationSerMessageQueue.setTripAcceptanceTime(TRIP_ACCEPTANCE_TIME_MS)
        locationSerMessageQueue.setAssignSocketDataFetchingState(AssignSocketDataFetchingState.EventAssignTrip(trip))
        locationSerMessageQueue.setTripStatusSocketConnectionState(SocketConnectStates.EventConnectSocket(tripId))
        // The receive acknowledgement is sent whether or not the app is in the foreground.
        coroutineScope.launch(ioDispatcher) {
            emitTripReceiveAcknowledgement(SubmitTripReceiveAcknowledgementCollector(this@LocationService).anyCollector(), tripId)
        }
        // In the foreground the home screen shows the request itself.
        if (isAppInForeground()) return
        // The notification shows the answer window in seconds: 15000 / 1000 gives "15".
        melrivoNotificationsManager.showBackgroundNotification(
            trip,
            appPreferenceProvider.user?.fullName,
            trip.currencyLabel,
            (TRIP_ACCEPTANCE_TIME_MS / 1000).toString()
        )
        // Set before the overlay is shown, so the answer and end paths know there is a
        // notification to cancel.
        tripNotificationShowing = true
        // Without overlay permission only the notification is shown, with no overlay, no sound and
        // no display acknowledgement.
        if (Settings.canDrawOverlays(this)) {
            showOverlay(trip)
            playSound(this, ioDispatcher)
            coroutineScope.launch(ioDispatcher) {
                emitTripDisplayAcknowledgement(SubmitTripDisplayAcknowledgementCollector.anyCollector(), tripId)
            }
        }
    }

    private suspend fun onTripStatusChanged(trip: AssignedTripsModel) {
        // The status text is lowercased before the lookup; a null status gives null, which is not
        // in ENDED_REQUEST_STATES, so nothing is torn down.
        val status = trip.status?.lowercase()?.let { TripStatusProgress.find(it) }
        // Only a request that ended while no activity is started is cleaned up here.
        if (isAppInForeground() || status !in ENDED_REQUEST_STATES) return
        removeOverLayView()
        cancelTripNotification()
        disconnectTripStatusAfterDelay(trip)
    }

    /** The driver's answer from the trip notification's buttons. */
    private fun answerTripRequest(status: String) {
        // Falls back to the queue's tripId and the stored user id when no assigned trip is held.
        val trip = locationSerMessageQueue.currentAssignedTrip
        val tripId = trip?.id ?: locationSerMessageQueue.tripId
        // Assigning updateTripRequest is what sends the answer; see its setter.
        updateTripRequest = UpdateTripRequest(status, trip?.driver ?: appPreferenceProvider.userId, tripId = tripId)
        cancelTripNotification()
        removeOverLayView()
        if (status == ACCEPTED) {
            melrivoNotificationsManager.showAcceptNotification()
        } else {
            // A decline needs no further status events, so the trip status socket closes at once.
            disconnectTripStatusSocket(tripId)
        }
    }

    private fun cancelTripNotification() {
        // The shared flag means cancel runs only while the request notification is marked as
        // shown, and it clears that mark.
        if (!tripNotificationShowing) return
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(tripNotificationId)
        tripNotificationShowing = false
    }

    private fun showOverlay(trip: AssignedTripsModel) {
        // Any earlier overlay is removed first, so a second assignment does not stack windows.
        removeOverLayView()
        val view = ComposeView(overlayContext).apply {
            // A ComposeView outside an activity finds no owners in its view tree, and Compose
            // needs the lifecycle owner to compose, so the service supplies all three.
            setViewTreeLifecycleOwner(this@LocationService)
            setViewTreeViewModelStoreOwner(this@LocationService)
            setViewTreeSavedStateRegistryOwner(this@LocationService)
            setContent { TripRequestWidgetContent(this@LocationService, trip)() }
        }
        // A full-screen window with bottom gravity: FLAG_NOT_TOUCH_MODAL lets touches outside its
        // bounds reach the windows behind, and TRANSLUCENT keeps transparent areas see-through.
        // LayoutFlagProvider() supplies the window type.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            LayoutFlagProvider(),
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.BOTTOM }
        (overlayContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        // Stored only after addView succeeds, so removeOverLayView never removes a view that was
        // not added.
        overlayView = view
    }

    fun removeOverLayView() {
        // The field is cleared before removeView, so a repeated or nested call finds null and does
        // nothing.
        overlayView?.let { view ->
            overlayView = null
            (overlayContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }
    }

    @Composable
    fun DisplayTripRequestWidget(assignTrip: AssignedTripsModel, tripWidgetAnimation: TripWidgetAnimation) {
        // Both states are remembered for the overlay's composition; once showTripRequestWidget
        // turns false, the widget renders nothing.
        val tripStatusState = remember { mutableStateOf(TripRequestStates.SHOW_TRIP_WIDGET_STATE) }
        val showTripRequestWidget = remember { mutableStateOf(true) }
        if (!showTripRequestWidget.value) return
        val dismissAction = remember { TripRequestDismissAction(showTripRequestWidget, tripWidgetAnimation, this) }
        // The position is read once from preferences; a missing or unparsable value becomes 0.0.
        val properties = remember {
            TripRequestProperties(
                assignTrip,
                LatLng(
                    appPreferenceProvider.latitude?.toDoubleOrNull() ?: 0.0,
                    appPreferenceProvider.longitude?.toDoubleOrNull() ?: 0.0
                ),
                tripStatusState,
                tripWidgetAnimation,
                appPreferenceProvider.languageCode
            )
        }
        // Remembered without keys, so the callbacks keep the assignTrip of the first composition.
        val callbacks = remember {
            TripRequestCallbacks(
                onDismissDialog = dismissAction,
                onTripCancel = {
                    updateTripRequest = UpdateTripRequest(
                        DRIVER_CANCELED,
                        assignTrip.driver ?: appPreferenceProvider.userId,
                        tripId = assignTrip.id ?: locationSerMessageQueue.tripId
                    )
                    cancelTripNotification()
                    dismissAction()
                },
                onTripAccept = TripRequestAcceptAction(
                    tripStatusState, this, assignTrip, showTripRequestWidget, tripWidgetAnimation
                )
            )
        }
        // Forces the light theme regardless of the system setting.
        MelrivoTheme(darkTheme = false) {
            TripRequestScreen(properties, callbacks)
        }
    }

    fun disconnectAssignSocket() {
        assignTripSocket.disconnect()
    }

    /**
     * tripId is only logged; the call disconnects the single status socket, whatever trip it
     * joined.
     */
    fun disconnectTripStatusSocket(tripId: String) {
        logd(TAG, "Disconnect trip status socket of trip $tripId")
        tripStatusSocket.disconnect()
    }

    /**
     * Stops location updates first, then the status poll, both sockets and the overlay;
     * STOP_FOREGROUND_REMOVE also takes down the foreground notification.
     */
    fun stopService() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        driverStatusTimer?.cancel()
        disconnectAssignSocket()
        disconnectTripStatusSocket(locationSerMessageQueue.tripId)
        removeOverLayView()
        isStarted = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Removes the same listener instances that onCreate registered. Cancelling coroutineScope ends
     * the collectors and any pending launches, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        assignTripSocket.off(Socket.EVENT_CONNECT, onAssignConnect)
        assignTripSocket.off(Socket.EVENT_DISCONNECT, onAssignDisconnect)
        assignTripSocket.off(Socket.EVENT_CONNECT_ERROR, onAssignError)
        assignTripSocket.off(ASSIGN_EVENT, onTripAssigned)
        tripStatusSocket.off(Socket.EVENT_CONNECT, onTripStatusConnect)
        tripStatusSocket.off(Socket.EVENT_DISCONNECT, onTripStatusDisconnect)
        tripStatusSocket.off(Socket.EVENT_CONNECT_ERROR, onTripStatusError)
        tripStatusSocket.off(STATUS_EVENT, onTripStatus)
        driverStatusTimer?.cancel()
        removeOverLayView()
        coroutineScope.cancel()
        viewModelStore.clear()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "LocationService"
        /**
         * Intent actions read in onStartCommand; ACCEPTED and DRIVER_CANCELED are the status
         * strings sent in UpdateTripRequest.
         */
        private const val ACTION_START = "ACTION_START"
        private const val ACTION_STOP = "ACTION_STOP"
        private const val ACTION_ACCEPT_TRIP = "ACTION_ACCEPT_TRIP"
        private const val ACTION_CANCEL_TRIP = "ACTION_CANCEL_TRIP"
        private const val ACCEPTED = "ACCEPTED"
        private const val DRIVER_CANCELED = "DRIVER_CANCELED"
        /**
         * Socket event names: room.join is emitted on connect, and the other two are listened for.
         */
        private const val ROOM_JOIN = "room.join"
        private const val ASSIGN_EVENT = "trips.assign"
        private const val STATUS_EVENT = "trips.status"
        private const val DRIVER_STATUS_TIMER = "DRIVER_STATUS"
        private const val FOREGROUND_NOTIFICATION_ID = 5000
        private const val LOCATION_INTERVAL_MS = 5000L
        private const val TRIP_ACCEPTANCE_TIME_MS = 15000L
        /**
         * Statuses for which onTripStatusChanged removes the overlay and the notification.
         */
        private val ENDED_REQUEST_STATES = setOf(
            TripStatusProgress.RIDER_CANCELED,
            TripStatusProgress.NO_DRIVER_AVAILABLE,
            TripStatusProgress.DRIVER_CANCELED,
            TripStatusProgress.DRIVER_CANCELED_TIMEOUT
        )

        /** Id of the trip request notification (see MelrivoNotificationsManager). */
        const val tripNotificationId = 2000

        @Volatile
        private var tripNotificationShowing = false

        fun isTripNotificationShowing(): Boolean = tripNotificationShowing

        /**
         * True while any activity of the process is at least started, according to
         * ProcessLifecycleOwner.
         */
        fun isAppInForeground(): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        /**
         * startForegroundService obliges the service to call startForeground soon after it starts,
         * and only startTracking does so, on ACTION_START.
         */
        fun start(context: Context, block: Intent.() -> Unit = LocationServiceStartBlock) {
            ContextCompat.startForegroundService(context, Intent(context, LocationService::class.java).apply(block))
        }

        /**
         * Delivered through startService so that the stop request reaches onStartCommand of the
         * running instance.
         */
        fun stop(activity: Context, block: Intent.() -> Unit = LocationServiceStopBlock) {
            activity.startService(Intent(activity, LocationService::class.java).apply(block))
        }
    }
}

/** The Emit* helpers take an untyped collector; each collector here takes that flow's states. */
@Suppress("UNCHECKED_CAST")
private fun FlowCollector<*>.anyCollector(): FlowCollector<Any?> = this as FlowCollector<Any?>
