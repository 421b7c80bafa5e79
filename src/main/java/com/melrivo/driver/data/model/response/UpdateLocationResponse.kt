/*
 * Acknowledges a location update.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields are non-null, so a missing or null key fails decoding.
 */
@JsonClass(generateAdapter = true)
data class UpdateLocationResponse(
    val updated: Boolean,
    @Json(name = "updated_at")
    val updatedAt: String
)
