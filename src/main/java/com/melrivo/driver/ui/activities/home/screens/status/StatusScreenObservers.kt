/*
 * Runs the status screen's side effects when the driver goes online or offline, when a trip is
 * pending or active, and when the surge map toggle or marker-navigation flow changes. The
 * composable observers wrap LaunchedEffect blocks keyed on shared MutableState values. Each change
 * to a key reruns the block, which pushes socket, service, wake and preference updates into
 * StatusViewModel. The two trip handlers are plain functions: both force the driver online and
 * connect trip sockets. One then opens ActiveTripActivity, and the other loads an offered trip
 * into the view model.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.MapView
import com.google.gson.Gson
import com.melrivo.driver.R
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.data.model.trip.Service
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.model.ServiceStatusState
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.extensions.keepAppWakeUp
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Must run in a coroutine because of delay. It opens the trip-status socket only when that socket
 * is not already active, so repeat calls don't reconnect it.
 */
internal suspend fun handleActiveTripProgress(statusViewModel: StatusViewModel,
                                     tripId: String,
                                     driverOnlineStatus: MutableState<Boolean>,
                                     context: Context) {
    if(!driverOnlineStatus.value) {
        driverOnlineStatus.value = true
    }
    if (!statusViewModel.tripStatusSocket.isActive()) {
        statusViewModel.setTripStatusSocketState(SocketConnectStates.EventConnectSocket(tripId))
    }
    // Suspends one second between the socket request and the activity check; if the calling
    // coroutine is cancelled during this wait, the activity is not started.
    delay(1000L)
    // The static isActivityRunning flag stops a second ActiveTripActivity being launched while one
    // is already up.
    if (!ActiveTripActivity.isActivityRunning) {
        val intent = Intent(context, ActiveTripActivity::class.java)
        val initIntent: Intent.() -> Unit = {}
        intent.initIntent()
        context.startActivity(intent)
    }
}

/**
 * Acts only when the view model holds no assign-socket data and the assign socket is inactive, so
 * a repeat call after data is stored does nothing.
 */
internal fun handlePendingTripConnection(statusViewModel: StatusViewModel,
                                tripData:ActiveTrip,
                                driverOnlineStatus: MutableState<Boolean>,
                                tripId: String) {
    if (statusViewModel.assignSocketData.value == null) {
        if (!statusViewModel.assignTripSocket.isActive()){
            try {
                // Use Gson to convert the object to a JSON string
                val gson = Gson()
                // Round-trips through JSON to map ActiveTrip onto AssignedTripsModel by matching
                // field names. Fields with no match keep their defaults. The offer's service is an
                // object (the trip's details.service), where ActiveTrip has only the service's id.
                val json = gson.toJsonTree(tripData).asJsonObject.apply { add("service", gson.toJsonTree(tripData.details?.service ?: Service())) }
                // Deserialize the JSON into an AssignedTripsModel
                val tripSummaryResponse = gson.fromJson(json, AssignedTripsModel::class.java)
                // Both sockets, the summary request and the acknowledgement all use the tripId
                // parameter, not tripData.id.
                statusViewModel.setAssignSocketState(SocketConnectStates.EventConnectSocket(tripId))
                statusViewModel.setTripStatusSocketState(SocketConnectStates.EventConnectSocket(tripId))
                statusViewModel.getTripSummary(tripId)
                statusViewModel.submitTripReceiveAcknowledgement(tripId)
                if(!driverOnlineStatus.value) {
                    driverOnlineStatus.value = true
                }
                statusViewModel.getLocationSerMessageQueue().setArrivalTime(System.currentTimeMillis())
                // Arrival time is the current epoch milliseconds and the acceptance window is
                // fixed at 15000 ms.
                statusViewModel.getLocationSerMessageQueue().setTripAcceptanceTime(15000L)
                // Falls back to an empty string when the trip has no id.
                statusViewModel.getLocationSerMessageQueue().tripId = tripData.id?:""
                statusViewModel.setAssignTripData(tripSummaryResponse!!)
            } catch (e: Exception) {
                // Steps already done before the failing one are not undone, and the trip data is
                // then never stored.
                logd("ConvertObjException", e.message.toString())
            }
        }
    }
}

/**
 * Runs on first composition and again each time driverOnlineStatus flips. Going online starts the
 * location service, connects the assign socket without a trip id and shows the green marker. Going
 * offline reverses these steps, resets driver status and shows the black marker.
 */
@Composable
internal fun ObserveDriverOnlineStatus(
    context: Context = LocalContext.current,
    statusViewModel: StatusViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    driverCarouselEnabled: Boolean,
    driverOnlineStatus: MutableState<Boolean>,
    surgeMapEnabled: MutableState<Boolean>,
    mapPointerResId: MutableIntState,
    isSurgeMapFeatureEnabled: State<Boolean>,
) {
    LaunchedEffect(driverOnlineStatus.value) {
        // The in-app navigation dialog flag is forced false whenever the carousel is enabled.
        appPreferenceProvider.showInAppNavigationPermissionDialog = 
            if (!driverCarouselEnabled) shouldShowInAppNavigation(appPreferenceProvider, driverOnlineStatus.value)
            else false
        

        val iconResourceId: Int
        if(driverOnlineStatus.value) {
            context.keepAppWakeUp(true)
            statusViewModel.getUserProfile()
            // Changing surgeMapEnabled here reruns ObserveSurgeMapStatus, since that effect is
            // keyed on it.
            surgeMapEnabled.value = isSurgeMapFeatureEnabled.value
            appPreferenceProvider.locationToggleState=true
            statusViewModel.setServiceHandlerState(ServiceStatusState.StartService)
            statusViewModel.setAssignSocketState(SocketConnectStates.EventConnectSocket())
            iconResourceId = R.drawable.location_marker_green
        }
        else {
            context.keepAppWakeUp(false)
            appPreferenceProvider.locationToggleState=false
            statusViewModel.setAssignSocketState(SocketConnectStates.EventDisconnectSocket())
            statusViewModel.setServiceHandlerState(ServiceStatusState.StopService)
            statusViewModel.resetDriverStatus()
            surgeMapEnabled.value = false
            iconResourceId = R.drawable.location_marker_black
        }

        mapPointerResId.intValue = iconResourceId

        // For example, going online with the surge feature flag true leaves the camera where it
        // is, while going offline always recenters it.
        if (!surgeMapEnabled.value)
            statusViewModel.navigateToMarker()
    }
}
/**
 * All three conditions must hold: feature flag on, permission flag equal to false, and driver
 * online.
 */
private fun shouldShowInAppNavigation(preferenceProvider: AppPreferenceProvider, isOnline: Boolean): Boolean {
    return preferenceProvider.inAppFeatureFlagStatus &&
            preferenceProvider.isInAppPermissionEnabled==false &&
            isOnline
}


@Composable
internal fun ObserveSurgeMapStatus(statusViewModel: StatusViewModel,
                          appPreferenceProvider: AppPreferenceProvider,
                          surgeMapEnabled:MutableState<Boolean>
                          ) {
    // Persists the toggle and switches surge updates each time the value changes, including on
    // first composition.
    LaunchedEffect(surgeMapEnabled.value) {
        val toggleState = surgeMapEnabled.value
        appPreferenceProvider.surgeMapToggleState=toggleState
        statusViewModel.enableSurgeMapUpdates(toggleState)
    }
}


@Composable
internal fun ObserveNavigateMarkerState(
    mapView: MapView,
    statusViewModel: StatusViewModel,
    driverOnlineStatus: MutableState<Boolean>
) {
    // Keyed on Unit, so collection starts once and lasts while the composable stays in
    // composition. collectLatest cancels the handler for the previous value if it is still
    // suspended when a new one arrives.
    LaunchedEffect(Unit){
        statusViewModel.navigateToMarker.collectLatest {
            if (it) moveCameraToUserLocation(mapView, statusViewModel, driverOnlineStatus)
        }
    }
}
