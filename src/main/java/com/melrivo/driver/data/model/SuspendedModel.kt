/*
 * Holds suspension details read by Moshi; only duration must be present, while reason, type and
 * blocked_at default to null.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuspendedModel(
    val reason: String? = null,
    val type: String? = null,
    val duration: Long,
    @Json(name = "blocked_at") val blockedAt: String? = null,
)
