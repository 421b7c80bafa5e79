/*
 * Turns a payment session into a top-up transaction, pairing its top-up amount with the given
 * currency code.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data.mappers

import com.melrivo.payment.models.PaymentSession
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransaction
import java.util.UUID

internal fun PaymentSession.toTopUpTransactionOrNull(currencyCode: String): TopUpTransaction? {
    // A new random id is made on every call, so repeat mappings differ.
    val transactionId = UUID.randomUUID().toString()
    // No top-up amount means null.
    return this.topUpAmount?.toLong()?.let { amount ->
        TopUpTransaction(
            id = transactionId,
            amount = Currency(
                amount = amount,
                code = currencyCode,
            )
        )
    }
}
