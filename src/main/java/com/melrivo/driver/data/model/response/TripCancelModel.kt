/*
 * Holds the result of a trip cancellation, including any error details.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class TripCancelModel(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "errorMessageKey")
    val errorMessageKey: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
)
