/*
 * Holds the observable state for a safety center screen: trip-sharing status, a timed spotlight
 * and three feature flags. Each flag is read once when the view model is built and then kept
 * current by listeners that are registered in init and unregistered in onCleared. Start, status
 * and stop calls go through the repository as ApiState flows, and every successful response
 * overwrites one shared status flow, so the latest success decides what the screen sees. Starting
 * a share opens the share view in the activity, waits, then refreshes the status.
 */
package com.melrivo.driver.ui.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.response.ShareRideLinkResponse
import com.melrivo.driver.domain.repository.ShareRideRepository
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.ONE_SECOND_DELAY
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SafetyCenterViewModel @Inject constructor(
    private val shareRideRepository: ShareRideRepository
) : BaseViewModel() {

    /**
     * Starts hidden and only startSpotlightOnboarding sets it true; its timer and
     * stopSpotlightOnboarding both set it false.
     */
    private val _safetyCenterSpotlightVisibility = MutableStateFlow(false)
    val featureSpotlightVisibility: StateFlow<Boolean> = _safetyCenterSpotlightVisibility.asStateFlow()

    /**
     * Null until the first successful start, status or stop response; a stop success stores its
     * response data here rather than resetting to null.
     */
    private val _shareRideStatus =
        MutableStateFlow<ShareRideLinkResponse?>(null)
    val shareRideStatus: StateFlow<ShareRideLinkResponse?> = _shareRideStatus.asStateFlow()

    /**
     * Read synchronously at construction so observers get a value before any flag change arrives.
     */
    private val _isTripSharingFeatureEnabled =
        MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_TRIP_SHARING_FEATURE_FLAG))
    val isTripSharingFeatureEnabled: StateFlow<Boolean> = _isTripSharingFeatureEnabled.asStateFlow()

    private val _isEmergencyCallFeatureEnabled =
        MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_EMERGENCY_CALL))
    val isEmergencyCallFeatureEnabled: StateFlow<Boolean> = _isEmergencyCallFeatureEnabled.asStateFlow()

    private val _isSafetyCenterFeatureEnabled =
        MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_SAFETY_CENTER))
    val isSafetyCenterFeatureState: StateFlow<Boolean> = _isSafetyCenterFeatureEnabled.asStateFlow()

    /**
     * Kept as a map so onCleared can unregister the exact listener objects that init registered.
     * Each listener ignores the change event and re-reads its flag from the client.
     */
    private val safetyCenterFeaturesFlagsListeners: Map<FeatureFlag, FeatureFlagChangeListener> =
        mapOf(
            FeatureFlag.DRIVER_TRIP_SHARING_FEATURE_FLAG to FeatureFlagChangeListener {
                _isTripSharingFeatureEnabled.value =
                    LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_TRIP_SHARING_FEATURE_FLAG)
            },
            FeatureFlag.DRIVER_EMERGENCY_CALL to FeatureFlagChangeListener {
                _isEmergencyCallFeatureEnabled.value =
                    LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_EMERGENCY_CALL)
            },
            FeatureFlag.DRIVER_SAFETY_CENTER to FeatureFlagChangeListener {
                _isSafetyCenterFeatureEnabled.value =
                    LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_SAFETY_CENTER)
            }
        )

    init {
        // register on feature flags change listener
        for ((flag, listener) in safetyCenterFeaturesFlagsListeners) {
            // One registration per map entry, three in all.
            LaunchDarklyClient.register(flag, listener)
        }
    }

    /**
     * The context must be an ActiveTripActivity, or the cast throws inside the coroutine. The
     * returned Job lets the caller cancel or join the request.
     */
    fun startRideSharing(tripId: String, context: Context): Job =
        viewModelScope.launch {
            val startShareRideResponse = shareRideRepository.getShareRideLink(tripId)
            startShareRideResponse.collect { startShareRideResponseState ->
                when (startShareRideResponseState) {
                    is ApiState.Success -> {
                        // The status is stored before the share view opens, so observers have the
                        // link data by the time the view appears.
                        _shareRideStatus.value = startShareRideResponseState.data
                        (context as ActiveTripActivity).openShareRideView(
                            startShareRideResponseState.data.url.toString(), context
                        )
                        // After the pause, a separate status request is launched; this coroutine
                        // does not wait for it.
                        delay(ONE_SECOND_DELAY)
                        getRideSharingStatus(tripId)
                    }
                    is ApiState.Failure -> logd(
                        "Delete error", "Error Message = ${startShareRideResponseState.msg}"
                    )
                    else -> {}
                }
            }
        }

    /**
     * Only Success changes the status; Failure is logged and any other state is ignored, so the
     * previous status stays.
     */
    fun getRideSharingStatus(tripId: String): Job =
        viewModelScope.launch {
            val getShareRideStatusResponse = shareRideRepository.getShareRideStatus(tripId)
            getShareRideStatusResponse.collect { getShareRideStatusResponseState ->
                when (getShareRideStatusResponseState) {
                    is ApiState.Success -> {
                        _shareRideStatus.value = getShareRideStatusResponseState.data
                    }

                    is ApiState.Failure -> logd(
                        "Delete error", "Error Message = ${getShareRideStatusResponseState.msg}"
                    )
                    else -> {}
                }
            }
        }

    /**
     * A stop success writes into the same status flow, so a later status refresh can replace it.
     */
    fun stopRideSharing(tripId: String): Job =
        viewModelScope.launch {
            val stopShareRideResponse = shareRideRepository.stopRideSharing(tripId)
            stopShareRideResponse.collect { stopShareRideResponseState ->
                when (stopShareRideResponseState) {
                    is ApiState.Success -> {
                        _shareRideStatus.value = stopShareRideResponseState.data
                    }

                    is ApiState.Failure -> logd(
                        "Delete error", "Error Message = ${stopShareRideResponseState.msg}"
                    )
                    else -> {}
                }
            }
        }

    /**
     * The spotlight appears after ONE_SECOND_DELAY and hides about five seconds later. Each call
     * launches its own timer, and the end of any timer hides it.
     */
    fun startSpotlightOnboarding() {
        viewModelScope.launch {
            delay(ONE_SECOND_DELAY)
            _safetyCenterSpotlightVisibility.value = true

            // stop the spotlight after 5 seconds
            delay(5000)
            stopSpotlightOnboarding()
        }
    }

    /**
     * Can dismiss the spotlight early; a pending timer will still set it false again later.
     */
    fun stopSpotlightOnboarding() {
        _safetyCenterSpotlightVisibility.value = false
    }

    fun isSafetyCenterFeatureAvailable(): Boolean {
        // The screen needs the safety center flag plus at least one feature: for example, center
        // on, sharing off and emergency call on gives true, while center off gives false whatever
        // the others are.
        return isSafetyCenterFeatureState.value && (isTripSharingFeatureEnabled.value || isEmergencyCallFeatureEnabled.value)
    }

    override fun onCleared() {
        super.onCleared()
        // unregister feature flags listeners
        for ((flag, listener) in safetyCenterFeaturesFlagsListeners) {
            // Removes the same flag and listener pairs that init registered.
            LaunchDarklyClient.unRegister(flag, listener)
        }
    }
}
