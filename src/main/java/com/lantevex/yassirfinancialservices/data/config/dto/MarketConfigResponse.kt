/*
 * Serializable market configuration that maps the JSON keys phone_prefix and top_up to camelCase
 * properties and reads the other fields by name.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketConfigResponse(
    val currency: CurrencyConfigResponse,
    @SerialName("phone_prefix") val phonePrefix: String,
    @SerialName("top_up") val topUp: TopUpConfigResponse,
    val p2p: P2PConfigResponse
)
