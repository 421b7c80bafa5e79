package com.lantevex.yassirfinancialservices.domain.config.model

/**
 * TopUp transaction configuration for a market.
 *
 */
data class TopUpConfig(
        val minAmount: Currency,
        val maxAmount: Currency,
        val feeRanges: List<FeeRange>,
)
