/*
 * Sends a trip's new status for a driver; location defaults to null, and tripId defaults to empty
 * and is written as tripid.
 */
package com.melrivo.driver.data.model.request

import com.squareup.moshi.Json
import com.melrivo.driver.data.model.trip.LocationAddressProperties

data class UpdateTripRequest(
    val status: String,
    val driver: String,
    val location: LocationAddressProperties? = null,
    @Json(name = "tripid") val tripId: String = "",
)
