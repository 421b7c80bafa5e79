/*
 * Maps an active-trip reply where every field defaults to null when the JSON leaves it out.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.trip.ActiveTrip

@JsonClass(generateAdapter = true)
data class ActiveTripResponse(
    val trip: ActiveTrip? = null,
    val successMessageKey: String? = null,
    val success: Boolean? = null,
    val successMessage: String? = null
)
