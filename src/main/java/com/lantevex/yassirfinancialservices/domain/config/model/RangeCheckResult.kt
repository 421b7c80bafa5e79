package com.lantevex.yassirfinancialservices.domain.config.model

/**
 * Result of validating an amount against configured limits.
 */
sealed interface RangeCheckResult {
    /**
     * Carries the minimum limit the amount fell short of.
     */
    data class Below(val minAmount: Currency) : RangeCheckResult
    data class Exceeds(val maxAmount: Currency) : RangeCheckResult
    data object InLimits : RangeCheckResult
}
