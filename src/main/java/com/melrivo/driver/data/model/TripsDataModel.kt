/*
 * Moshi-mapped trip statistics: three counts and two rates read from snake_case JSON keys, each
 * falling back to zero when its key is absent.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripsDataModel(
    @Json(name = "total_request") val totalRequest : Long = 0,
    @Json(name = "accepted_rides") val acceptedRides: Long = 0,
    @Json(name = "completed_rides") val completedRides: Long = 0,
    @Json(name = "completion_rate") val completionRate: Double = 0.0,
    @Json(name = "acceptance_rate") val acceptanceRate: Double = 0.0,
)
