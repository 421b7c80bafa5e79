/*
 * Shows surge zones on a Google map, gated by a feature flag: while enabled, a repeating timer
 * fetches zones from the repository, computes each zone's center, and passes them to
 * SurgeMapDrawer to draw and animate. The flag listener and configure both call
 * updateFeatureAvailability, which forces enabled off when the flag is off. The enabled setter
 * starts or stops the timer only on a real change. Progress, the drawer's config and a
 * navigate-to-marker signal are exposed as flows.
 */
package com.melrivo.driver.domain.usecases

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.di.IoDispatcher
import com.melrivo.driver.domain.repository.SurgeMapRepository
import com.melrivo.driver.utils.background_location.RepeatableTimer
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.SurgeMapDrawer
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SurgeMapUseCase @Inject constructor(
    private val surgeMapRepository: SurgeMapRepository,
    internal val surgeMapDrawer: SurgeMapDrawer,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) {

    /**
     * Starts at 60 seconds and is replaced by the server's refreshTime whenever that differs,
     * which also restarts the timer.
     */
    internal var refreshInterval: Duration = 60.seconds
    private val _isSurgeMapFeatureEnabled = MutableStateFlow(false)
    internal val _showSurgeMapProgress = MutableStateFlow(false)
    /**
     * replay = 1 keeps the latest signal, so a collector that subscribes after the emission still
     * receives it.
     */
    internal val _navigateToMarker: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    /**
     * Holds the config the drawer reports back after drawing, and is reset to null when the map
     * stops.
     */
    internal val _surgeMapConfig = MutableStateFlow<SurgeMapConfig?>(null)

    private lateinit var surgeMapFlagListener: FeatureFlagChangeListener

    // coroutine scope
    var coroutineScope = CoroutineScope(Job() + ioDispatcher)

    // states
    val isSurgeMapFeatureEnabled: StateFlow<Boolean> = _isSurgeMapFeatureEnabled.asStateFlow()
    val showSurgeMapProgress: StateFlow<Boolean> = _showSurgeMapProgress.asStateFlow()
    val navigateToMarker: SharedFlow<Boolean> = _navigateToMarker.asSharedFlow()
    val surgeMapConfig = _surgeMapConfig.asStateFlow()

    // timer
    private var timer: RepeatableTimer? = null

    /**
     * Registering here means the lateinit listener is always set before unregisterSurgeMapListener
     * can run.
     */
    init {
        registerSurgeMapListener()
    }

    /**
     * Resetting enabled first stops any running timer and clears old drawings before the new map
     * is attached. The flag is then re-read for this map.
     */
    fun configure(map: GoogleMap) {
        enabled = false
        surgeMapDrawer.googleMap = map
        updateFeatureAvailability()
    }

    /**
     * Writing the same value again does nothing, so repeated writes neither restart the timer nor
     * clear the map.
     */
    var enabled: Boolean = false
        set(value) {
            val change = field != value
            field = value
            if (change) {
                update()
            }
        }

    private fun update() {
        if (enabled) start() else stop()
    }

    /**
     * Cancelling the previous timer keeps one fetch loop per instance. The delay is zero on
     * enable, so the first fetch runs right away.
     */
    private fun start(delay: Duration = Duration.ZERO) {
        timer?.cancel()
        timer = RepeatableTimer.start(
            TIMER_SURGE_HEAT_MAP_NAME,
            delay,
            refreshInterval,
            coroutineScope
        ) {
            // Ticks before configure has attached a map are skipped.
            if (surgeMapDrawer.googleMap == null) return@start
            fetchSurgeData()
        }
    }

    private fun stop() {
        surgeMapDrawer.clear()
        timer?.cancel()
        _surgeMapConfig.value = null
        _showSurgeMapProgress.value = false
    }

    private suspend fun fetchSurgeData() {
        surgeMapRepository.getSurgeMap().collect { state ->
            when (state) {
                ApiState.Empty -> {}
                ApiState.Loading -> {
                    _showSurgeMapProgress.value = true
                }

                is ApiState.Success -> {
                    _showSurgeMapProgress.value = false
                    val surgeData = state.data.surgeData
                    // If there are no zones, or the map was disabled while the request was in
                    // flight, nothing is drawn and a navigate-to-marker signal is emitted instead.
                    if (surgeData.isNullOrEmpty() || !enabled) {
                        _navigateToMarker.tryEmit(true)
                    } else {
                        // Each geo pair is read as longitude then latitude. Zones with missing or
                        // empty geometry keep their existing center.
                        surgeData.forEach { data ->
                            val points = data.geo?.map { LatLng(it[1], it[0]) }
                            if (!points.isNullOrEmpty()) {
                                data.center = calculatePolygonCenter(points)
                            }
                        }
                        surgeMapDrawer.draw(surgeData) { surgeMapConfig ->
                            _surgeMapConfig.value = surgeMapConfig
                        }
                        surgeMapDrawer.setMarkerListener()
                        surgeMapDrawer.animateTo(surgeData)
                    }

                    // restart the timer when the server asks for a different refresh interval
                    state.data.refreshTime?.let { refreshTime ->
                        if (refreshInterval.inWholeSeconds.toInt() != refreshTime) {
                            // Example: with a 60 s interval, a server value of 30 sets the
                            // interval to 30 s and restarts the timer with a 30 s delay, so the
                            // next fetch waits one new interval.
                            refreshInterval = refreshTime.seconds
                            start(delay = refreshInterval)
                        }
                    }

                }

                is ApiState.Failure -> {
                    _showSurgeMapProgress.value = false
                    logd("FetchSurgeData", state.msg)
                }
            }
        }
    }

    /**
     * Returns the center of the bounding box, not the area centroid: (0,0), (0,10) and (2,0) give
     * latitude 0–2, longitude 0–10 and center (1,5). The fetch path only passes non-empty lists.
     */
    internal fun calculatePolygonCenter(coordinates: List<LatLng>): LatLng {
        val boundsBuilder = LatLngBounds.Builder()
        coordinates.forEach { boundsBuilder.include(it) }
        val bounds = boundsBuilder.build()
        return bounds.center
    }

    /**
     * When the flag turns off, enabled is forced to false, which stops the timer. When it turns
     * on, only the state flow changes, and enabling is left to the caller.
     */
    private fun updateFeatureAvailability() {
        val isEnabled = LaunchDarklyClient.getBoolean(FeatureFlag.SURGE_MAP_FEATURE_FLAG)
        _isSurgeMapFeatureEnabled.value = isEnabled
        if (!isEnabled) {
            enabled = false
        }
    }

    private fun registerSurgeMapListener() {
        surgeMapFlagListener = FeatureFlagChangeListener { updateFeatureAvailability() }
        LaunchDarklyClient.register(FeatureFlag.SURGE_MAP_FEATURE_FLAG, surgeMapFlagListener)
    }

    fun unregisterSurgeMapListener() {
        LaunchDarklyClient.unRegister(FeatureFlag.SURGE_MAP_FEATURE_FLAG, surgeMapFlagListener)
    }

    companion object {
        private const val TIMER_SURGE_HEAT_MAP_NAME = "SURGE_HEAT_MAP"
    }

}
