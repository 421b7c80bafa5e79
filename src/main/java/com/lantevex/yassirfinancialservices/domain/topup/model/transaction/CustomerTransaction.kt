/*
 * Pairs a transaction identifier with two Currency values: the plain amount and the amount with
 * fee.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class CustomerTransaction(
    val id: TransactionId,
    val amount: Currency,
    val amountWithFee: Currency
)
