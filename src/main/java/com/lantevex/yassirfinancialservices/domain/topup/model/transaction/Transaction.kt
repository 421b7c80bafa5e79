/*
 * Holds a pending top-up transaction: its typed id, its amount with and without fee, and when it
 * expires.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.ZonedDateTime

data class Transaction(
    val id: TransactionId,
    val amount: Currency,
    val amountWithFee: Currency,
    val expirationDate: ZonedDateTime
)
