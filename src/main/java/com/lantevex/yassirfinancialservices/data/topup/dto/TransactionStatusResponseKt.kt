/*
 * Turns a decoded status reply into the domain TransactionStatus, carrying the transaction id into
 * whichever state is chosen.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

fun TransactionStatusResponse.toDomainTransactionStatus(): TransactionStatus =
    when (status) {
        TransactionStatusApiModel.PENDING -> TransactionStatus.Pending(transactionId)
        TransactionStatusApiModel.CONFIRMED -> TransactionStatus.Confirmed(transactionId)
        TransactionStatusApiModel.CANCELLED -> TransactionStatus.Cancelled(transactionId)
        TransactionStatusApiModel.FAILED -> TransactionStatus.Failed(transactionId)
    }
