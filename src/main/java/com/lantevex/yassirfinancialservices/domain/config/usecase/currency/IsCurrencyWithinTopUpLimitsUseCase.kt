package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.RangeCheckResult
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetTopUpConfigUseCase
import javax.inject.Inject

/**
 * Checks if a given [Currency] amount is within the allowed TopUp configuration range
 * defined by minimum and maximum limits.
 *
 * Returns a [RangeCheckResult] indicating whether the amount is within limits,
 * below the minimum, or exceeds the maximum.
 *
 */
class IsCurrencyWithinTopUpLimitsUseCase @Inject constructor(
    private val getTopUpConfig: GetTopUpConfigUseCase
) {
    operator fun invoke(amount: Currency): RangeCheckResult = with(getTopUpConfig()) {
        // The min and max limits are inclusive. Below is checked before Exceeds. Only minor-unit
        // amounts are compared; currency codes play no part.
        if (amount.amount < minAmount.amount) RangeCheckResult.Below(minAmount)
        else if (amount.amount > maxAmount.amount) RangeCheckResult.Exceeds(maxAmount)
        else RangeCheckResult.InLimits
    }
}
