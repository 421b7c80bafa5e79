/*
 * Holds the market config for composition; reading it without a provider throws an
 * IllegalStateException.
 */
package com.lantevex.yassirfinancialservices.ui.config.market

import androidx.compose.runtime.compositionLocalOf

import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

val LocalMarketConfig =
    compositionLocalOf<MarketConfig> {
        error("CompositionLocal LocalMarketConfig not present")
    }
