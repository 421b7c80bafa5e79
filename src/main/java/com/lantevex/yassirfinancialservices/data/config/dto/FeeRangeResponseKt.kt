/*
 * Maps a fee band DTO to the domain FeeRange, tagging the fee and both bounds with the given
 * currency code.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.Fee
import com.lantevex.yassirfinancialservices.domain.config.model.FeeRange

fun FeeRangeResponse.toDomain(currencyCode: String): FeeRange {
    // A null fee gives Fee.NoFee whatever the type; for example, fee 250 with FIXED and code "EUR"
    // gives Fee.Fixed(Currency(250, "EUR")).
    val mainFee = this.fee?.let {
        when (this.type) {
            FeeTypeApiModel.FIXED -> Fee.Fixed(Currency(it, currencyCode))
            FeeTypeApiModel.PERCENT -> Fee.Percentage(it)
            // ZERO and UNKNOWN both map to Fee.NoFee, even when a fee value is present.
            FeeTypeApiModel.ZERO -> Fee.NoFee
            FeeTypeApiModel.UNKNOWN -> Fee.NoFee
        }
    } ?: Fee.NoFee

    return FeeRange(
        fee = mainFee,
        from = Currency(from, currencyCode),
        to = Currency(to, currencyCode)
    )
}
