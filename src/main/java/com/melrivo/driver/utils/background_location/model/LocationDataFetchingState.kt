/*
 * Location update states; a when over them must handle all four cases.
 */
package com.melrivo.driver.utils.background_location.model

import android.location.Location

sealed class LocationDataFetchingState {
    object EmptyState : LocationDataFetchingState()
    /**
     * The payload is Any?, so readers must cast and null-check it.
     */
    data class FetchLocation(val data: Any?) : LocationDataFetchingState()
    data class LocationException(
        val exception: String
    ) : LocationDataFetchingState()
    data class FakeGpsException(
        val mockException: String,
        val location: Location
    ) : LocationDataFetchingState()
}
