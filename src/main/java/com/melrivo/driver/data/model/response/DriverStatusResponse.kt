/*
 * Moshi-parsed status pair, where the JSON key driver fills the driverId field.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverStatusResponse(
  val status: String,
  @Json(name = "driver") val driverId: String
)
