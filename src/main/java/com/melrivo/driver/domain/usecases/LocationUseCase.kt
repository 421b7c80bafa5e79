/*
 * Keeps the driver's current position as Compose state and fills it from the location message
 * queue. fetchLocation collects queue events and, while the caller's flag is true, sends each fix
 * to analytics and stores it through setLatLng. Other code reads the result through userLocation.
 */
package com.melrivo.driver.domain.usecases

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.background_location.model.LocationDataFetchingState
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import javax.inject.Inject

class LocationUseCase @Inject constructor(
    private val locationServiceMessageQueue: LocationServiceMessageQueue,
    appPreferenceProvider: AppPreferenceProvider,
    internal val melrivoDriverAnalytics: MelrivoDriverAnalytics
) {
    /**
     * Starts from the latitude and longitude read from preferences at construction, so readers
     * have a value before the first fix arrives.
     */
    private val _userLocation: MutableState<LocationServiceModel> =
        mutableStateOf(
            LocationServiceModel(
                latitude = appPreferenceProvider.latitude,
                longitude = appPreferenceProvider.longitude,
            )
        )
    /**
     * Read-only view of the same state object, so only this class can change the position.
     */
    val userLocation: State<LocationServiceModel> = _userLocation

    /**
     * Suspends for as long as the queue's flow runs; cancelling the calling coroutine stops it.
     */
    suspend fun fetchLocation(
        shouldProcessUpdates: MutableState<Boolean>,
        onFakeGPSException:(Location)->Unit) {
        locationServiceMessageQueue.fetchUserLocation.collect {
            // Events that arrive while the flag is false are consumed and dropped, not held for
            // later.
            if (shouldProcessUpdates.value) {
                when (it) {
                    is LocationDataFetchingState.FetchLocation -> {
                        // The data must be a LocationServiceModel; any other type makes the cast
                        // throw, which ends the collection.
                        val locationModel = (it.data as LocationServiceModel)
                        melrivoDriverAnalytics.updateCleverTapUserLocation(
                            locationModel.latitude,
                            locationModel.longitude
                        )
                        setLatLng(locationModel)
                    }
                    is LocationDataFetchingState.LocationException -> {
                        logd("BackgroundLocation", it.exception)
                    }
                    is LocationDataFetchingState.FakeGpsException ->{
                        // Hands the reported location to the caller and leaves the stored position
                        // unchanged.
                        onFakeGPSException(it.location)
                    }
                    LocationDataFetchingState.EmptyState -> {}
                }
            }
        }
    }

    /**
     * Also callable directly, which replaces the position without sending it to analytics.
     */
    fun setLatLng(location: LocationServiceModel) {
        _userLocation.value = location
    }
}
