/*
 * Holds the amounts and recipient identity shown for a transaction, with the last name and phone
 * number kept masked.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TransactionDetails(
    val amount: Currency,
    val firstName: String,
    val lastNameMasked: String,
    val phoneNumberMasked: String,
    val amountWithFee: Currency
)
