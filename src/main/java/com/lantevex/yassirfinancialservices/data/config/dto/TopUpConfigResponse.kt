package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-up limits and fee tiers from remote configuration.
 */
@Serializable
data class TopUpConfigResponse(
    @SerialName("min_amount") val minAmount: Long,
    @SerialName("max_amount") val maxAmount: Long,
    @SerialName("fee_ranges") val feeRanges: List<FeeRangeResponse>,
)
