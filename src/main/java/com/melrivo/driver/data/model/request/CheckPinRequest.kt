/*
 * Carries phone, PIN and device id; @Json writes deviceId under the key device_id.
 */
package com.melrivo.driver.data.model.request

import com.squareup.moshi.Json

data class CheckPinRequest(
    val phone: String,
    val pin: String,
    @Json(name = "device_id") val deviceId: String,
)
