/*
 * Carries a confirmed transaction's result; its ids are plain strings rather than TransactionId,
 * and the currency code is a separate string.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TransactionConfirmation(
    val status: String,
    val amount: Currency,
    val currencyCode: String,
    val transactionId: String,
    val recipientUserId: String,
    val amountWithFee: Currency
)
