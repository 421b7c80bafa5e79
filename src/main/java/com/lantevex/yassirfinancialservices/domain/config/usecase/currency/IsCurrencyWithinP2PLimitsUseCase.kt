package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.RangeCheckResult
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetP2PConfigUseCase
import javax.inject.Inject

/**
 * Checks if a given [Currency] amount is within the allowed P2P configuration range
 * defined by minimum and maximum limits.
 *
 * Returns a [RangeCheckResult] indicating whether the amount is within limits,
 * below the minimum, or exceeds the maximum.
 *
 */
class IsCurrencyWithinP2PLimitsUseCase @Inject constructor(
    private val getP2PLimits: GetP2PConfigUseCase
) {
    operator fun invoke(amount: Currency): RangeCheckResult = with(getP2PLimits()) {
        // Both limits are inclusive, so amounts equal to min or max are InLimits. Below is tested
        // first, and currency codes are ignored.
        if (amount.amount < minAmount.amount) RangeCheckResult.Below(minAmount)
        else if (amount.amount > maxAmount.amount) RangeCheckResult.Exceeds(maxAmount)
        else RangeCheckResult.InLimits
    }
}
