/*
 * Builds the domain CustomerTransaction from a transaction reply plus the Currency amount the
 * caller requested.
 */
@file:JvmName("CustomerTransactionResponseKt")

package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId

/**
 * amountWithFee copies the passed Currency and swaps in only the reply's figure, so a request of
 * 1000 with a reply of 1050 gives amount 1000 and amountWithFee 1050, with the other Currency
 * properties kept.
 */
fun CustomerTransactionResponse.toDomain(amount: Currency): CustomerTransaction =
    CustomerTransaction(
        id = TransactionId(transactionId),
        amount = amount,
        amountWithFee = amount.copy(amount = amountWithFee),
    )
