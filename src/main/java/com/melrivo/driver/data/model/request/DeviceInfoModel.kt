/*
 * Describes the app, the device and its push token in one request body, with @Json mapping
 * camelCase properties to snake_case keys.
 */
package com.melrivo.driver.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * platform, appLanguage, appVersion, deviceId, deviceLang and osVersion have no default, so
 * callers must pass them, though null is accepted.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoModel(
    val model: String? = "",
    val platform: String?,
    val brand: String? = "",
    @Json(name = "app")
    val appPackageName: String? = "",
    @Json(name = "app_lang")
    val appLanguage: String?,
    @Json(name = "app_version")
    val appVersion: String?,
    @Json(name = "device_id")
    val deviceId: String?,
    @Json(name = "device_lang")
    val deviceLang: String?,
    @Json(name = "os_version")
    val osVersion: String?,
    @Json(name = "ya_device_id")
    val yaDeviceId: String? = "",
    @Json(name = "fcm_token")
    val fcmToken: String? = "",
)
