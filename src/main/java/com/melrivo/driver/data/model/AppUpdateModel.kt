/*
 * Pairs an update payload, whose JSON key app_version maps to appVersion, with a nested Response
 * holding an optional Action.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateModel(val app: String? = null,val plateform: String? = null, @Json(name = "app_version") val appVersion: String? = null){
    @JsonClass(generateAdapter = true)
    data class Response(val action: Action? = null)
}
