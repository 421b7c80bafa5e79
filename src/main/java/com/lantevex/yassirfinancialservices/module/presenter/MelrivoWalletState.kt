/*
 * Wallet state holding an optional market config, which is null by default.
 */
package com.lantevex.yassirfinancialservices.module.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

data class MelrivoWalletState(
    val marketConfig: MarketConfig? = null,
)
