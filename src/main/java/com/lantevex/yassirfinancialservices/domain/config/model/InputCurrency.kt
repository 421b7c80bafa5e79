/*
 * Keeps the text a user entered together with its Currency value.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class InputCurrency(
    val input: String,
    val currency: Currency
) {
    companion object {

        /**
         * Builds a starting entry with no text and an amount of 0 in the given currency code.
         */
        fun zero(currencyCode: String) =
            InputCurrency(
                input = "",
                currency = Currency(
                    amount = 0,
                    code = currencyCode
                )
            )

    }
}
