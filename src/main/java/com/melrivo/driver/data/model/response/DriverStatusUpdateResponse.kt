/*
 * Moshi-parsed result of a status update, holding the new status and its updated_at text.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverStatusUpdateResponse(
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "status") val status: String
)
