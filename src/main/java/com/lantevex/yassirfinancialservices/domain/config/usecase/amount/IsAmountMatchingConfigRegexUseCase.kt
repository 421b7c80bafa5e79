/*
 * Validates an amount string against a regex built from the market config. The digit count of the
 * transaction type's maximum amount, minus the currency's decimal places, caps the integer part,
 * and at most that many decimals may follow the configured separator.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import com.lantevex.yassirfinancialservices.domain.config.model.TransactionType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigDecimalSeparatorUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase
import javax.inject.Inject

/**
 * Checks whether an amount matches the allowed regex based on transaction type and separator.
 */
class IsAmountMatchingConfigRegexUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase,
    private val getConfigDecimalSeparator: GetConfigDecimalSeparatorUseCase
) {
    operator fun invoke(rawAmount: String, transactionType: TransactionType): Boolean = with(getMarketConfig().getOrThrow()) {
        val maxTotalDigits = getMaxAmount(this, transactionType).amount.countDigits()
        // If the maximum amount has 6 digits and decimalPlaces is 2, the integer part may have 1
        // to 4 digits, giving ^\d{1,4}(?:\.\d{0,2})?$ for separator '.'.
        val maxIntegerDigits = maxTotalDigits - currency.decimalPlaces

        val sep = getConfigDecimalSeparator()
        // The separator is escaped with a backslash so that '.' matches literally, and a trailing
        // separator with no decimals, such as "12.", still matches.
        val pattern = Regex(
            "^\\d{1,$maxIntegerDigits}" +
                "(?:\\$sep\\d{0,${currency.decimalPlaces}})?$"
        )
        pattern.matches(rawAmount)
    }

    private fun getMaxAmount(
        marketConfig: MarketConfig,
        transactionType: TransactionType
    ): Currency = when (transactionType) {
        TransactionType.TopUp -> marketConfig.topUp.maxAmount
        TransactionType.P2P -> marketConfig.p2p.maxAmount
    }
}
