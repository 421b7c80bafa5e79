/*
 * Holds the phone, the token and the onboarding URL, which is read from the url_onboarding key.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json

data class CheckPinResponse(
    val phone: String,
    val token: String,
    @Json(name = "url_onboarding")
    val urlOnboarding: String
)
