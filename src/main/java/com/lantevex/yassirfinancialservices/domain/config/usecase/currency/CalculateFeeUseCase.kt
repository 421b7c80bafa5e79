/*
 * Computes the top-up fee for an amount from the configured fee ranges. The first range whose
 * inclusive from and to bounds contain the amount decides the fee. A fixed fee is returned as it
 * is, while a percentage fee is applied to the amount and rounded; no matching range or any other
 * fee kind yields NoFee.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.Fee
import com.lantevex.yassirfinancialservices.domain.config.model.FeeCalculationResult
import com.lantevex.yassirfinancialservices.domain.config.model.FeeRange
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetCurrencyConfigUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetTopUpConfigUseCase
import javax.inject.Inject
import kotlin.math.roundToLong

private const val PERCENT_DIVIDER = 100.0

class CalculateFeeUseCase @Inject constructor(
    private val getTopUpConfig: GetTopUpConfigUseCase,
    private val getCurrencyConfig: GetCurrencyConfigUseCase
) {
    /**
     * When ranges overlap, the one earlier in list order wins.
     */
    operator fun invoke(amount: Currency): FeeCalculationResult =
        getTopUpConfig().feeRanges.findFeeByAmount(amount)

    /* Private helpers */

    private fun List<FeeRange>.findFeeByAmount(amount: Currency): FeeCalculationResult =
        firstOrNull { it.from.amount <= amount.amount && amount.amount <= it.to.amount }
            ?.toFeeCalculationResult(amount)
            ?: FeeCalculationResult.NoFee

    private fun FeeRange.toFeeCalculationResult(amount: Currency): FeeCalculationResult =
        when (val fee = fee) {
            is Fee.Fixed -> FeeCalculationResult.Found(fee.value)
            is Fee.Percentage -> FeeCalculationResult.Found(fee.calculatePercentageFee(amount))
            else -> FeeCalculationResult.NoFee
        }

    private fun Fee.Percentage.calculatePercentageFee(amount: Currency): Currency =
        (amount.amount * asFraction).roundToLong().toCurrency()

    /**
     * The value is divided by 100 twice, so it is read in hundredths of a percent: 250 gives
     * 0.025, and an amount of 10000 yields a fee of 250.
     */
    private val Fee.Percentage.asFraction: Double
        get() = value / PERCENT_DIVIDER / PERCENT_DIVIDER

    private fun Long.toCurrency(): Currency = Currency(this, getCurrencyConfig().code)
}
