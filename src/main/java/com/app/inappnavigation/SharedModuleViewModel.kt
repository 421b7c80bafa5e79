/*
 * Holds navigation display state as StateFlows that setters replace and observers collect. It also
 * keeps the navigator scope, queued actions and two listeners. stopInAppNavigation uses the
 * scope's navigator to stop guidance, clear destinations, clean up, detach the listeners and
 * unregister updates, and it runs again from onCleared. Every navigator call goes through safe
 * calls, so nothing happens while navigatorScope is null.
 */
package com.app.inappnavigation

import androidx.lifecycle.ViewModel
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.Waypoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedModuleViewModel : ViewModel() {

    // Data exposed as StateFlow
    private val _currentImageId = MutableStateFlow<Int?>(null)
    /**
     * Starts as null, so collectors must handle having no image until setCurrentImageId is called.
     */
    val currentImageId: StateFlow<Int?> = _currentImageId.asStateFlow()
    private val _currentStepName = MutableStateFlow<String>("")
    val currentStepName: StateFlow<String> = _currentStepName.asStateFlow()

    private val _nextImageId = MutableStateFlow<Int?>(null)
    val nextImageId: StateFlow<Int?> = _nextImageId.asStateFlow()
    private val _speed = MutableStateFlow("")
    val speed: StateFlow<String> = _speed.asStateFlow()
    private val _timeToCurrentStepSeconds = MutableStateFlow("0 sec")
    val timeToCurrentStepSeconds: StateFlow<String> = _timeToCurrentStepSeconds.asStateFlow()
    private val _timeToFinalStepSeconds = MutableStateFlow("0 sec")
    val timeToFinalStepSeconds: StateFlow<String> = _timeToFinalStepSeconds.asStateFlow()
    /**
     * Despite its name, this holds distance text. It starts at "0 km" and is written by
     * setDistanceToFinalDestinationMeters.
     */
    private val _distanceToFinalStepSeconds = MutableStateFlow("0 km")
    val distanceToFinalStepSeconds: StateFlow<String> = _distanceToFinalStepSeconds.asStateFlow()
    private val _isAudioEnabled = MutableStateFlow(false)
    val isAudioEnabled: StateFlow<Boolean> = _isAudioEnabled.asStateFlow()

    /**
     * Holds actions that take an InitializedNavScope; this class only stores the list.
     */
    var pendingNavActions = mutableListOf<(InitializedNavScope) -> Unit>()
    private val _isInAppNavigationInitialized = MutableStateFlow(false)
    val isInAppNavigationInitialized: StateFlow<Boolean> =
        _isInAppNavigationInitialized.asStateFlow()

    /**
     * Null until it is assigned from outside; while it is null, stopInAppNavigation and
     * setDestination do nothing.
     */
    var navigatorScope: InitializedNavScope? = null

    fun setInAppNavigationInitialized(data: Boolean) {
        _isInAppNavigationInitialized.value = data
    }

    fun setAudioEnabled(data: Boolean) {
        _isAudioEnabled.value = data
    }

    fun setNextImageId(data: Int) {
        _nextImageId.value = data
    }

    fun setSpeed(speed: String) {
        _speed.value = speed
    }

    fun setTimeToCurrentStepSeconds(data: String) {
        _timeToCurrentStepSeconds.value = data
    }

    /**
     * Writes the final-step time flow, not the current-step one.
     */
    fun setFinalTimeToCurrentStepSeconds(data: String) {
        _timeToFinalStepSeconds.value = data
    }

    fun setDistanceToFinalDestinationMeters(data: String) {
        _distanceToFinalStepSeconds.value = data
    }

    fun setCurrentImageId(data: Int) {
        _currentImageId.value = data
    }

    fun setCurrentStepName(step: String) {
        _currentStepName.value = step
    }

    var arrivalListener: Navigator.ArrivalListener? = null
    var routeChangedListener: Navigator.RouteChangedListener? = null


    override fun onCleared() {
        super.onCleared()
        stopInAppNavigation()
    }

    fun stopInAppNavigation() {
        navigatorScope?.navigator?.stopGuidance()
        navigatorScope?.navigator?.clearDestinations()
        navigatorScope?.navigator?.cleanup()

        // A listener is removed only if it is stored in its field; a null field skips the removal.
        arrivalListener?.let {
            navigatorScope?.navigator?.removeArrivalListener(it)
        }
        routeChangedListener?.let {
            navigatorScope?.navigator?.removeRouteChangedListener(it)
        }

        navigatorScope?.navigator?.unregisterServiceForNavUpdates()


    }

    /**
     * Builds a waypoint from the given coordinates and passes it to the navigator; when there is
     * no scope, the call is dropped silently.
     */
    fun setDestination(lat: Double, lng: Double) {
        val waypoint = Waypoint.builder()
            .setLatLng(lat, lng)
            .build()
        navigatorScope?.navigator?.setDestination(waypoint)
    }

}
