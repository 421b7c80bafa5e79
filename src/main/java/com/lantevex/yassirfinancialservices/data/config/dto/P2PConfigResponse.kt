/*
 * Holds the deserialized peer-to-peer transfer limits, read from the JSON keys min_amount and
 * max_amount as whole Long amounts.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class P2PConfigResponse(
    @SerialName("min_amount")
    val minAmount: Long,
    @SerialName("max_amount")
    val maxAmount: Long
)
