/*
 * Returns the currency part of the market config through GetMarketConfigUseCase, and getOrThrow
 * rethrows the exception when the config Result is a failure.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.CurrencyConfig

import javax.inject.Inject

class GetCurrencyConfigUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    operator fun invoke(): CurrencyConfig = getMarketConfig().getOrThrow().currency
}
