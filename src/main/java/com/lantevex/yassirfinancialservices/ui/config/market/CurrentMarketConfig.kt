/*
 * Exposes the market config provided through LocalMarketConfig to composables.
 */
package com.lantevex.yassirfinancialservices.ui.config.market

import androidx.compose.runtime.Composable

import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

@Composable
fun marketConfig(): MarketConfig = LocalMarketConfig.current
