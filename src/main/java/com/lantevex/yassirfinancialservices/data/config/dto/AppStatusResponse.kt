/*
 * Status values of the app info payload, each decoded from its lowercase JSON string such as
 * "maintenance".
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AppStatusResponse {
    @SerialName("ok") Ok,
    @SerialName("maintenance") Maintenance,
    @SerialName("blocked") Blocked,
    @SerialName("update") Update
}
