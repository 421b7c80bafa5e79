/*
 * Backs the driver performance screen with state flows for the performance response, trip details,
 * working-time details and a feature flag, plus a shared flow of navigation events.
 * `getDriverPerformance` collects the repository flow through `DriverPerformanceCollector`, which
 * runs `checkResponse` on each state before publishing it here. Click handlers update the detail
 * flows, send analytics tagged with the stored user id, or emit navigation events. The flag
 * listener is registered in `init` and must be unregistered in `onCleared`.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.model.TimeDataModel
import com.melrivo.driver.data.model.TripsDataModel
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.domain.repository.DriverPerformanceRepository
import com.melrivo.driver.ui.navigations.PerformanceNavigationEvent
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driveranalytics.data.PerformanceScreenEventType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PerformanceViewModel @Inject constructor(
    private val performanceRepository: DriverPerformanceRepository,
    private val appPreferenceProvider: AppPreferenceProvider
) : BaseViewModel() {

    /**
     * Internal rather than private so that `DriverPerformanceCollector` can write to it; it reads
     * `Loading` until the first state is collected.
     */
    internal val _driverPerformanceRevenue: MutableStateFlow<ApiState<DriverPerformanceModel>> =
        MutableStateFlow(ApiState.Loading)


    val driverPerformanceRevenue: StateFlow<ApiState<DriverPerformanceModel>> =
        _driverPerformanceRevenue.asStateFlow()

    /**
     * With the default settings there is no replay, so a navigation event emitted while nothing is
     * collecting is not kept for later collectors.
     */
    private val _navigation = MutableSharedFlow<PerformanceNavigationEvent>()
    val navigation = _navigation.asSharedFlow()

    private val _timeData: MutableStateFlow<TimeDataModel> =
        MutableStateFlow(TimeDataModel())
    val timeData: StateFlow<TimeDataModel> = _timeData

    private val _tripsData: MutableStateFlow<TripsDataModel> =
        MutableStateFlow(TripsDataModel())
    val tripsData: StateFlow<TripsDataModel> = _tripsData

    /**
     * Read once at construction; after that only the listener below changes the value.
     */
    private val _isDriverPerformanceStaticsFeatureEnabled =
        MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PERFORMANCE_100_STATICS_FEATURE))
    val isDriverPerformanceStaticsFeatureEnabled =
        _isDriverPerformanceStaticsFeatureEnabled.asStateFlow()

    /**
     * Kept in a field so that the same instance is passed to both `register` and `unRegister`.
     */
    private val performanceStaticsFlagListener = FeatureFlagChangeListener {
        _isDriverPerformanceStaticsFeatureEnabled.value =
            LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PERFORMANCE_100_STATICS_FEATURE)
    }

    init {
        registerLaunchDarkly()
    }

    private fun navigateTo(destination: PerformanceNavigationEvent) {
        // Launched in `viewModelScope` because `emit` is a suspending call.
        viewModelScope.launch { _navigation.emit(destination) }
    }

    fun onPerformanceItemClick(eventType: DriverPerformanceScreenClickEventType) {
        // `Chip` only logs analytics, and any type not matched here falls to the empty `else`
        // branch and does nothing.
        when (eventType) {
            is DriverPerformanceScreenClickEventType.Trips -> {
                navigateTo(PerformanceNavigationEvent.ToTrips)
            }

            is DriverPerformanceScreenClickEventType.Chip -> {
                sendPerformanceAnalyticsEvent(PerformanceScreenEventType.PERFORMANCE_CYCLE_FILTER.name)
            }

            is DriverPerformanceScreenClickEventType.TripsPerformanceDetails -> {
                setTripData(eventType.data)
                sendPerformanceAnalyticsEvent(PerformanceScreenEventType.TRIPS_PERFORMANCE_DETAIL.name)
            }

            is DriverPerformanceScreenClickEventType.Back -> {
                navigateTo(PerformanceNavigationEvent.Back)
            }
            else -> {}
        }
    }

    fun handleTimePerformanceDetails(serviceTime: String, routeTime: String) {
        setTimeData(serviceTime = serviceTime, routeTime = routeTime)
        sendPerformanceAnalyticsEvent(PerformanceScreenEventType.TRIPS_PERFORMANCE_WORKING_TIME_DETAIL.name)
    }

    private fun setTimeData(serviceTime: String, routeTime: String) {
        _timeData.value = TimeDataModel(serviceTime, routeTime)
    }

    // Missing trip values default to zero
    private fun setTripData(data: DriverPerformanceModel.DriverPerformance?) {
        // For example, a null `data` yields all zeros, while a `trips.total` of 12 becomes 12L.
        _tripsData.value = TripsDataModel(
            data?.trips?.total?.toLong() ?: 0L,
            data?.trips?.acceptedRides?.toLong() ?: 0L,
            data?.trips?.completedRides?.toLong() ?: 0L,
            data?.trips?.completionRate ?: 0.0,
            data?.trips?.acceptanceRate ?: 0.0
        )
    }

    /**
     * Each call starts a new collection and returns its `Job` so the caller can cancel it;
     * overlapping calls would both write to the same state flow.
     */
    fun getDriverPerformance(): Job = viewModelScope.launch {
        performanceRepository.getPerformance().collect(DriverPerformanceCollector(this@PerformanceViewModel))
    }

    private fun sendPerformanceAnalyticsEvent(eventName: String) {
        // The event carries one parameter, `driverid`, read from preferences when the event is
        // sent.
        sendDriverAnalyticsEvent(
            eventName, mapOf(
                "driverid" to appPreferenceProvider.userId
            )
        )
    }

    private fun registerLaunchDarkly() {
        LaunchDarklyClient.register(
            FeatureFlag.DRIVER_PERFORMANCE_100_STATICS_FEATURE,
            performanceStaticsFlagListener
        )
    }

    private fun unregisterLaunchDarkly() {
        LaunchDarklyClient.unRegister(
            FeatureFlag.DRIVER_PERFORMANCE_100_STATICS_FEATURE,
            performanceStaticsFlagListener
        )
    }

    /**
     * Unregistering here stops the client from holding a listener that still writes to this view
     * model's flow after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterLaunchDarkly()
    }
}
