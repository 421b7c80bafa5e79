/*
 * Models the hints a top-up screen can show: three fixed hints and two that carry a Currency
 * limit, each marking through isError whether it counts as an error.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

sealed interface HintType {
    val isError: Boolean

    data object NoInternetConnection : HintType {
        override val isError: Boolean = true
    }

    data object InsufficientFunds : HintType {
        override val isError: Boolean = true

    }

    data object GeneralError : HintType {
        override val isError: Boolean = true
    }

    /**
     * Of the five variants, only this one sets isError to false, so a below-minimum amount is not
     * treated as an error.
     */
    data class BelowMinAmount(val minAmount: Currency) : HintType {
        override val isError: Boolean = false
    }

    data class ExceedsMaxAmount(val maxAmount: Currency) : HintType {
        override val isError: Boolean = true
    }
}
