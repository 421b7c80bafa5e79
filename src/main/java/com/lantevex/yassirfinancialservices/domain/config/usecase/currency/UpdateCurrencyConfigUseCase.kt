/*
 * Registers the market's configured currency with Joda-Money's CurrencyUnit registry, using the
 * ISO numeric code from java.util.Currency, so later CurrencyUnit.of calls use the configured
 * decimal places.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.CurrencyConfig
import javax.inject.Inject
import org.joda.money.CurrencyUnit

class UpdateCurrencyConfigUseCase @Inject constructor(
    private val marketConfigRepository: MarketConfigRepository
) {
    operator fun invoke() {
        val currency = marketConfigRepository.getMarketConfig().getOrThrow().currency
        // The final true forces replacement of any existing registration for this code.
        CurrencyUnit.registerCurrency(
            currency.code,
            currency.getNumericCode(),
            currency.decimalPlaces,
            true
        )
    }
}

private fun CurrencyConfig.getNumericCode() = java.util.Currency.getInstance(code).numericCode
