/*
 * Moshi-parsed onboarding status: type and token must be present, while the other fields default
 * to null when missing.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverOnBoardingStatusResponse(
  val userId: String? = null,
  val type: String,
  val token: String,
  val onBoardingStatus: String? = null,
  @Json(name = "url_onboarding") val urlOnBoarding: String? = null,
)
