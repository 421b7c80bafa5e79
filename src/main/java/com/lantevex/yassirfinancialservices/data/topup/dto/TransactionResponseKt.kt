/*
 * Builds the domain Transaction from a top-up transaction response; the caller supplies the base
 * amount, and the response adds the id, fee-inclusive figure and expiry.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId
import java.time.ZonedDateTime

/**
 * copy keeps the caller's Currency fields and swaps in amountWithFee; ZonedDateTime.parse throws
 * if expirationDate is not zoned date-time text.
 */
fun TransactionResponse.toDomain(amount: Currency) =
    Transaction(
        id = TransactionId(transactionId),
        amount = amount,
        amountWithFee = amount.copy(amount = amountWithFee),
        expirationDate = ZonedDateTime.parse(expirationDate),
    )
