/*
 * Describes a block read from JSON, keeping reason, duration and the blocked_at value as raw
 * strings beside an optional Screen.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedModel(
    val screen: Screen? = null,
    val reason: String? = null,
    val duration: String? = null,
    @Json(name = "blocked_at") val blockedAt: String? = null
)
