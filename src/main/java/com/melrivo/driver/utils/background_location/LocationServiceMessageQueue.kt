/*
 * Keeps the driver's location-service state in one injected singleton, as plain fields with
 * private setters, StateFlows that hold only the latest value, one replaying SharedFlow for trip
 * socket data, and a Compose MutableState. Producers write through the set* methods and observers
 * collect the public flows. clearMessageQueue resets the flows after a delay on an IO coroutine,
 * and with isClearAll it also resets the trip fields.
 */
package com.melrivo.driver.utils.background_location

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.utils.FIFTH_SECOND_DELAY
import com.melrivo.driver.utils.background_location.model.AssignSocketDataFetchingState
import com.melrivo.driver.utils.background_location.model.LocationDataFetchingState
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// now this will play as lighting cache, to maintain the whole driver location services state
@Singleton
class LocationServiceMessageQueue @Inject constructor() {
/******************* SOCKET_CONNECTION ***************************/
    // services state
    var isDriverOfflineByUser: Boolean= false // maintain driver streams by user
        /**
         * Changed only through setDriverOfflineByUser, and set back to false only by
         * clearMessageQueue(true).
         */
        private set
    fun setDriverOfflineByUser(state: Boolean) {
        isDriverOfflineByUser = state
    }
    // this variable maintain trip status from -> AssignSocket -> process the stream -> ongoing trip detail Page -> in case of socket fails.
    var currentAssignedTrip:AssignedTripsModel?= null
       /**
        * clearMessageQueue never resets this field, even with isClearAll, so it keeps the last
        * trip until setCurrentAssignTrip replaces it.
        */
       private set
    /**
     * Starts at 0, and clearMessageQueue(true) sets it back to 0.
     */
    var tripArrivalTime:Long = 0
        private set
    fun setCurrentAssignTrip(trip: AssignedTripsModel){
        currentAssignedTrip = trip
    }
    fun setArrivalTime(time:Long){
        tripArrivalTime = time

    }
    /**
     * Starts at 0, and like tripArrivalTime only clearMessageQueue(true) resets it.
     */
    var tripRequestAcceptanceTime:Long = 0
        private set
    fun setTripAcceptanceTime(time:Long){
        tripRequestAcceptanceTime = time
    }

    /**
     * Location fixes, location errors and fake-GPS errors share this one StateFlow, so the last
     * writer wins and an exception replaces the last known fix; as a StateFlow it also skips a
     * value equal to the current one.
     */
    private val _fetchUserLocation = MutableStateFlow<LocationDataFetchingState>(LocationDataFetchingState.EmptyState)
    val fetchUserLocation: StateFlow<LocationDataFetchingState> = _fetchUserLocation
    /**
     * When hasLocationBearing is false the default 0F is stored, so only the flag tells whether a
     * bearing was given.
     */
    fun setUserCurrentLocation(
        latitude: String,
        longitude: String,
        hasLocationBearing: Boolean,
        locationBearing: Float = 0F
    ) {
        _fetchUserLocation.value = LocationDataFetchingState.FetchLocation(
            LocationServiceModel(
                latitude,
                longitude,
                hasLocationBearing,
                locationBearing
            )
        )
    }
    fun setException(exception:String){
        _fetchUserLocation.value = LocationDataFetchingState.LocationException(exception)
    }
    fun setFakeGPSException(exceptionMessage:String, location: Location){
        _fetchUserLocation.value = LocationDataFetchingState.FakeGpsException(exceptionMessage, location)
    }


    /**
     * Assign Socket Connection States
     */

    private val _assignSocketConnectionState = MutableStateFlow<SocketConnectStates>(SocketConnectStates.EmptyState)
    /**
     * Starts at EmptyState, and clearMessageQueue puts it back there.
     */
    val assignSocketConnectionState: StateFlow<SocketConnectStates> = _assignSocketConnectionState
    fun setAssignSocketConnectionState(state: SocketConnectStates) {
        _assignSocketConnectionState.value= state
    }

    /**
     * Assign Socket Data Fetching States
     */

    private val _assignSocketDataFetchingState = MutableStateFlow<AssignSocketDataFetchingState>(
        AssignSocketDataFetchingState.EmptyState)
    val assignSocketDataFetchingState: StateFlow<AssignSocketDataFetchingState> = _assignSocketDataFetchingState
    fun setAssignSocketDataFetchingState(state: AssignSocketDataFetchingState) {
        _assignSocketDataFetchingState.value= state
    }

    /**
     * Trip Status Socket Connection States
     */

    private val _tripSocketConnectionState = MutableStateFlow<SocketConnectStates>(SocketConnectStates.EmptyState)
    val tripSocketConnectionState: StateFlow<SocketConnectStates> = _tripSocketConnectionState
    fun setTripStatusSocketConnectionState(state: SocketConnectStates) {
        _tripSocketConnectionState.value= state
    }

    /**
     * Trip Status Socket Data Fetching States
     */

    private val _tripSocketDataFetchingState = MutableSharedFlow<TripSocketDataFetchingState>(
        replay = 1,
        extraBufferCapacity = Channel.UNLIMITED
    )
    /**
     * Unlike the StateFlows, this flow has no initial value and passes on every state, repeats
     * included; replay = 1 gives a new collector the last state, and a collector that starts
     * before any emission receives nothing until one arrives.
     */
    val tripSocketDataFetchingState: SharedFlow<TripSocketDataFetchingState> = _tripSocketDataFetchingState
    fun setTripStatusSocketDataFetchingState(state: TripSocketDataFetchingState) {
        // tryEmit never suspends. The unlimited extra buffer keeps each state, in order, for a
        // collector that is still behind on the previous one, so tryEmit always succeeds.
        _tripSocketDataFetchingState.tryEmit(state)
    }

    /****************** SEND_DRIVER_STATUS *******************/


    private val _driverStatus = MutableStateFlow<String?>(null)
    /**
     * A null value means that no status has been set, and clearMessageQueue returns the value to
     * null.
     */
    val driverStatus: StateFlow<String?> = _driverStatus
    fun setDriverStatus(driverStatus: String) {
        _driverStatus.value= driverStatus
    }

    /**
     * Public and writable from anywhere, and cleared only by clearMessageQueue(true).
     */
    var tripId = ""

    /**
     * Compose MutableState, so composables that read it recompose when it changes; it starts as
     * true.
     */
    val isHomeActivityOnTop: MutableState<Boolean> = mutableStateOf(true)
    fun setHomeActivityState(state:Boolean){
        isHomeActivityOnTop.value = state
    }
    /**
     * Returns at once, and the reset runs later in a new coroutine. A set* call made right after
     * clearMessageQueue can therefore be overwritten by this delayed reset.
     */
    fun clearMessageQueue(isClearAll:Boolean = false){
        CoroutineScope(Dispatchers.IO).launch {
            delay(FIFTH_SECOND_DELAY)
            _assignSocketDataFetchingState.value = AssignSocketDataFetchingState.EmptyState
            _assignSocketConnectionState.value = SocketConnectStates.EmptyState
            _tripSocketConnectionState.value = SocketConnectStates.EmptyState
            // emit never drops the state, and also replaces the replayed state, so late
            // collectors see EmptyState.
            _tripSocketDataFetchingState.emit(TripSocketDataFetchingState.EmptyState)
            _fetchUserLocation.value = LocationDataFetchingState.EmptyState
            _driverStatus.value = null
            // Only a full clear resets these plain fields; currentAssignedTrip and
            // isHomeActivityOnTop are kept in both cases.
            if(isClearAll){
                isDriverOfflineByUser= false
                tripId = ""
                tripArrivalTime = 0L
                tripRequestAcceptanceTime= 0L
            }
        }
    }
}
