/*
 * Models the hint shown for a P2P amount. Each case fixes `isError`, so callers can style the hint
 * without matching on the case.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

sealed interface HintType {
    val isError: Boolean
    data object InsufficientFunds : HintType { override val isError = true }
    data class ExceedsMaxAmount(val maxAmount: Currency) : HintType { override val isError = true }
    /**
     * This is the only case whose `isError` is false.
     */
    data class BelowMinAmount(val minAmount: Currency) : HintType { override val isError = false }
    data object NoInternet : HintType { override val isError = true }
    data object GeneralError : HintType { override val isError = true }
}
