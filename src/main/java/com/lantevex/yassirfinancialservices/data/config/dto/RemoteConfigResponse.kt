/*
 * Holds the remote configuration payload, with one app config per client app under the JSON keys
 * super-app, driver-app and wallet-demo-app.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigResponse(
    @SerialName("super-app")
    val superApp: AppConfigResponse,
    @SerialName("driver-app")
    val driverApp: AppConfigResponse,
    @SerialName("wallet-demo-app")
    val walletDemo: AppConfigResponse
)
