/*
 * Moshi-parsed location result with country, success flag, and the address read from the JSON key
 * formatted_address.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverLocationModel(
    val country: String,
    val success: Boolean,
    @Json(name = "formatted_address") val formattedAddress: String
)
