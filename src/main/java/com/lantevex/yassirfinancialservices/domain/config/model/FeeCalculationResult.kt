/*
 * Outcome of a fee calculation: either a concrete currency fee or no fee.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

sealed interface FeeCalculationResult {
    data class Found(val fee: Currency) : FeeCalculationResult
    data object NoFee : FeeCalculationResult
}
