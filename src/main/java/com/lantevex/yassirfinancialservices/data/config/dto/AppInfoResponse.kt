/*
 * Decoded app info payload: a status and the minimum host version string read from
 * min_host_version.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppInfoResponse(
    val status: AppStatusResponse,
    @SerialName("min_host_version") val minHostVersion: String
)
