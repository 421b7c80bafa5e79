/*
 * Describes the hint shown for an entered top-up amount. Each case fixes isError, and only
 * ExceedsMaxAmount reports an error.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FeeCalculationResult

sealed interface HintType {

    val isError: Boolean

    data class InLimits(val feeResult: FeeCalculationResult) : HintType {
        override val isError = false
    }

    data class BelowMinAmount(val minAmount: Currency) : HintType {
        /**
         * An amount below the minimum is shown as a plain hint, not as an error.
         */
        override val isError = false
    }

    data class ExceedsMaxAmount(val maxAmount: Currency) : HintType {
        override val isError = true
    }
}
