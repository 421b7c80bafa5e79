/*
 * Keeps the LaunchDarkly user context in step with the driver's region by polling stored
 * coordinates on a repeating timer. Each tick compares the newest point with a remembered anchor
 * point. When the driver is more than 10 km from the anchor, the region is fetched again and the
 * context is rebuilt from the stored user and region. Both points are mutable fields shared across
 * ticks, and a zero latitude and longitude pair marks the anchor as unset.
 */
package com.melrivo.driver.domain

import android.location.Location
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.RepeatableTimer
import com.melrivo.driver.utils.feature_flag.LDUserContext
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Singleton
class LDContextUpdateHelper(
    private val getUserRegionUseCase: GetUserRegionUseCase,
    private val appPreferenceProvider: AppPreferenceProvider,
    ioDispatcher: CoroutineDispatcher,
) {

    private var ldContextUpdateRepeatableTimer: RepeatableTimer? = null

    companion object {
        private const val TIMER_LD_CONTEXT_UPDATE_NAME = "LD_CONTEXT_UPDATE"
    }

    private val coroutineScope by lazy {
        CoroutineScope(Job() + ioDispatcher)
    }

    private var lastLocation = Location("last")
    private var currentLocation = Location("current")
    private val distanceThresholdMeters = 10000.0
    /**
     * Starts the timer with 5 seconds and 10 minutes on a lazily built IO scope. A tick cancels
     * the timer once no user is stored, and skips the update when either stored coordinate string
     * is exactly "0.0".
     */
    fun contextUpdateRepeatableTimer() {
        ldContextUpdateRepeatableTimer = RepeatableTimer.start(
            TIMER_LD_CONTEXT_UPDATE_NAME,
            5.seconds,
            10.minutes,
            coroutineScope,
        ) {
            if (appPreferenceProvider.user == null) {
                ldContextUpdateRepeatableTimer?.cancel()
                return@start
            }

            val longitude = appPreferenceProvider.longitude
            val latitude = appPreferenceProvider.latitude

            if (latitude != "0.0" && longitude != "0.0") {
                sendLDContextUpdate(latitude, longitude)
            }
        }
    }

    private suspend fun sendLDContextUpdate(
        currentLatitude: String,
        currentLongitude: String,
    ) {
        currentLocation.apply {
            // Coordinate strings that cannot be parsed become 0.0.
            latitude = currentLatitude.toDoubleOrNull() ?: 0.0
            longitude = currentLongitude.toDoubleOrNull() ?: 0.0
        }
        // Trace: the first tick at point A seeds the anchor to A, giving distance 0. A later tick
        // at B, 12 km away, gives 12000 m, which passes the 10000 m threshold, clears the anchor
        // and refreshes the context. The next tick re-seeds the anchor at B.
        updateLastLocation()
        val distance = lastLocation.distanceTo(currentLocation)
        logd("LaunchDarklyContext", "distance: $distance")
        if (distance > distanceThresholdMeters) {
            resetLastLocation()
            updateLaunchDarklyContext()
        }
    }

    private fun updateLastLocation() {
        if (lastLocation.latitude == 0.0 && lastLocation.longitude == 0.0) {
            lastLocation.apply {
                latitude = currentLocation.latitude
                longitude = currentLocation.longitude
            }
        }
    }

    private fun resetLastLocation() {
        lastLocation.apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    suspend fun updateLaunchDarklyContext() {
        // Suspends for as long as the use case's flow runs. On success the fetched region is
        // stored before the push; on failure the context is pushed with the previously stored
        // region; other states are ignored.
        getUserRegionUseCase().collect { state ->
            when (state) {
                is ApiState.Success -> {
                    appPreferenceProvider.region = state.data.region
                    updateContext()
                }

                is ApiState.Failure -> {
                    updateContext()
                }

                else -> {}
            }
        }
    }

    private fun updateContext() {
        // With no stored user, the user fields are sent as null.
        val user = appPreferenceProvider.user
        LaunchDarklyClient.updateContext(
            LDUserContext(
                user?.driver,
                user?.driver,
                user?.country,
                user?.connectedFrom,
                appPreferenceProvider.region,
            ),
        )
    }
}
