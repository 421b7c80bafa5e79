package com.lantevex.yassirfinancialservices.domain.config.model

/**
 * Supported transaction types.
 */
enum class TransactionType {
    /**
     * Each value matches a limits section of MarketConfig: topUp or p2p.
     */
    TopUp,
    P2P,
}
