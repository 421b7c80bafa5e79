/*
 * Converts a decoded confirmation into the domain TransactionConfirmation, wrapping each Long
 * amount in a Currency with the payload's one code; JvmName fixes the class name Java callers see.
 */
@file:JvmName("ConfirmTransactionResponseKt")

package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation

fun ConfirmTransactionResponse.toDomain(): TransactionConfirmation =
    TransactionConfirmation(
        status = status,
        amount = amount.toCurrencyModel(currencyCode),
        currencyCode = currencyCode,
        transactionId = transactionId,
        recipientUserId = recipientUserId,
        amountWithFee = amountWithFee.toCurrencyModel(currencyCode)
    )

/**
 * Copies the number unchanged with no scaling, so 1500 with code "EUR" becomes Currency(amount =
 * 1500, code = "EUR").
 */
private fun Long.toCurrencyModel(currencyCode: String): Currency {
    return Currency(amount = this, code = currencyCode)
}
