/*
 * Models a driver performance response parsed by Moshi. It holds cycle figures, daily figures and
 * per-hundred-trips figures, and the last two share one shape. Fields with snake_case JSON keys
 * are mapped through @Json, while the others match by property name. A missing key falls back to
 * its default, which is null, or false for success.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class DriverDailyPerformanceModel(
    val cyclePerformances: CyclePerformances? = null,
    val dailyPerformances: DailyPerformances? = null,
    val performanceByHundredTrips: DailyPerformances? = null,
    val success: Boolean? = false,
) {
    /**
     * This class is reused for both the daily and the per-hundred-trips blocks, so a field added
     * here is parsed in both.
     */
    @JsonClass(generateAdapter = true)
    data class DailyPerformances(
        val currency: Label? = null,
        val gain: Float? = null,
        val total: Float? = null,
        @Json(name = "acceptance_rate")
        val acceptanceRate: Float? = null,
        @Json(name = "accepted_rides")
        val acceptedRides: Int? = null,
        @Json(name = "cancelation_rate")
        val cancelationRate: Float? = null,
        @Json(name = "completed_rides")
        val completedRides: Int? = null,
        @Json(name = "completion_rate")
        val completionRate: Float? = null,
        @Json(name = "online_time")
        val onlineTime: Int? = null,
        @Json(name = "rating_avg")
        val ratingAvg: Float? = null,
    )

    /**
     * Holds only the two rates, read from the same snake_case keys used in DailyPerformances.
     */
    @JsonClass(generateAdapter = true)
    data class CyclePerformances(
        @Json(name = "acceptance_rate")
        val acceptanceRate: Float? = null,
        @Json(name = "cancelation_rate")
        val cancelationRate: Float? = null,
    )
}
