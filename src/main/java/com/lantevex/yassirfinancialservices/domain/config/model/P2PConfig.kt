package com.lantevex.yassirfinancialservices.domain.config.model

/**
 * P2P transfer configuration for a market.
 *
 */
data class P2PConfig(
        val minAmount: Currency,
        val maxAmount: Currency,
)
