// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.google.android.libraries.mapsplatform.turnbyturn.TurnByTurnManager
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo

/**
 * Guides the driver to one destination. The stand-in has no road network: the route is the
 * straight line from the driver's position, driven at [AVERAGE_SPEED_MPS]; the driver has arrived
 * within [ARRIVAL_RADIUS_METERS] of it.
 */
class Navigator internal constructor(
    private val context: Context,
    private val locationProvider: RoadSnappedLocationProvider,
) {
    enum class RouteStatus { OK, NO_ROUTE_FOUND, NETWORK_ERROR, QUOTA_CHECK_FAILED, WAYPOINT_ERROR, LOCATION_DISABLED, LOCATION_UNKNOWN }

    class ArrivalEvent(val waypoint: Waypoint, val isFinalDestination: Boolean)

    fun interface ArrivalListener {
        fun onArrival(event: ArrivalEvent)
    }

    fun interface RouteChangedListener {
        fun onRouteChanged()
    }

    private val arrivalListeners = mutableSetOf<ArrivalListener>()
    private val routeChangedListeners = mutableSetOf<RouteChangedListener>()
    var destination: Waypoint? = null
        private set
    private var navUpdatesService: Messenger? = null
    private var navUpdatesConnection: ServiceConnection? = null

    var isGuidanceRunning: Boolean = false
        private set
    var audioGuidance: Int = 0
        private set
    var taskRemovedBehavior: Int = 0
        private set

    private val locationListener = object : RoadSnappedLocationProvider.LocationListener {
        override fun onLocationChanged(location: Location?) {
            location?.let { onDriverLocation(it) }
        }
    }

    init {
        locationProvider.addLocationListener(locationListener)
    }

    /** Sets the single destination; the route is ready at once when the driver's position is known. */
    fun setDestination(waypoint: Waypoint): ListenableResultFuture<RouteStatus> {
        destination = waypoint
        // Unlike the Navigation SDK, which asks its servers for a route and completes the future
        // later, this one makes no network call and is already complete when returned; the
        // route-changed listeners then run synchronously.
        val future = ListenableResultFuture<RouteStatus>()
        future.complete(if (locationProvider.lastLocation == null) RouteStatus.LOCATION_UNKNOWN else RouteStatus.OK)
        routeChangedListeners.forEach { it.onRouteChanged() }
        return future
    }

    fun clearDestinations() {
        destination = null
        isGuidanceRunning = false
    }

    fun startGuidance() {
        if (destination == null) return
        isGuidanceRunning = true
        locationProvider.lastLocation?.let { onDriverLocation(it) }
    }

    fun stopGuidance() {
        isGuidanceRunning = false
    }

    /**
     * Stored only: no voice guidance is spoken here, unlike in the Navigation SDK.
     */
    fun setAudioGuidance(guidance: Int) {
        audioGuidance = guidance
    }

    /**
     * Stored only: nothing here acts on it when the app's task is removed.
     */
    fun setTaskRemovedBehavior(behavior: Int) {
        taskRemovedBehavior = behavior
    }

    fun addArrivalListener(listener: ArrivalListener?) {
        listener?.let { arrivalListeners += it }
    }

    fun removeArrivalListener(listener: ArrivalListener?) {
        listener?.let { arrivalListeners -= it }
    }

    fun addRouteChangedListener(listener: RouteChangedListener?) {
        listener?.let { routeChangedListeners += it }
    }

    fun removeRouteChangedListener(listener: RouteChangedListener?) {
        listener?.let { routeChangedListeners -= it }
    }

    /** Binds the app's service (packageName/className); it then receives a NavInfo per position. */
    fun registerServiceForNavUpdates(packageName: String, className: String, numNextStepsToPreview: Int): Boolean {
        // numNextStepsToPreview is ignored: each message carries an empty remainingSteps, whereas
        // the Navigation SDK previews the next steps.
        unregisterServiceForNavUpdates()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                navUpdatesService = service?.let { Messenger(it) }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                navUpdatesService = null
            }
        }
        val bound = context.bindService(
            Intent().setComponent(ComponentName(packageName, className)),
            connection,
            Context.BIND_AUTO_CREATE
        )
        if (bound) navUpdatesConnection = connection
        return bound
    }

    fun unregisterServiceForNavUpdates(): Boolean {
        val connection = navUpdatesConnection ?: return false
        navUpdatesConnection = null
        navUpdatesService = null
        context.unbindService(connection)
        return true
    }

    fun cleanup() {
        stopGuidance()
        clearDestinations()
        unregisterServiceForNavUpdates()
        arrivalListeners.clear()
        routeChangedListeners.clear()
        locationProvider.removeLocationListener(locationListener)
    }

    private fun onDriverLocation(location: Location) {
        val target = destination ?: return
        if (!isGuidanceRunning) return
        val distance = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, target.latitude, target.longitude, distance)
        val meters = distance[0].toInt()
        val seconds = (meters / AVERAGE_SPEED_MPS).toInt()
        if (meters <= ARRIVAL_RADIUS_METERS) {
            isGuidanceRunning = false
            arrivalListeners.forEach { it.onArrival(ArrivalEvent(target, isFinalDestination = true)) }
        }
        val step = StepInfo(1, StepInfo.MANEUVER_DESTINATION, target.title, target.title, meters, seconds)
        val navInfo = NavInfo(
            navState = if (isGuidanceRunning) NavInfo.STATE_ENROUTE else NavInfo.STATE_STOPPED,
            currentStep = step,
            remainingSteps = emptyArray(),
            distanceToCurrentStepMeters = meters,
            timeToCurrentStepSeconds = seconds,
            distanceToFinalDestinationMeters = meters,
            timeToFinalDestinationSeconds = seconds,
        )
        navUpdatesService?.send(Message.obtain(null, TurnByTurnManager.MSG_NAV_INFO).apply {
            data = TurnByTurnManager.toBundle(navInfo)
        })
    }

    internal companion object {
        const val AVERAGE_SPEED_MPS = 8.3f
        const val ARRIVAL_RADIUS_METERS = 50
    }
}
