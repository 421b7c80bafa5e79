/*
 * Converts each API transaction status into the domain status. The `when` is exhaustive, so a new
 * enum constant stops compilation here.
 */
@file:JvmName("TransactionStatusApiModelKt")

package com.lantevex.yassirfinancialservices.data.transactions.dto

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

fun TransactionStatusApiModel.toDomain() =
  when (this) {
    TransactionStatusApiModel.PENDING -> Transaction.Status.Pending
    TransactionStatusApiModel.CONFIRMED -> Transaction.Status.Confirmed
    TransactionStatusApiModel.CANCELLED -> Transaction.Status.Cancelled
    TransactionStatusApiModel.FAILED -> Transaction.Status.Failed
    // EXPIRED is folded into Cancelled, so callers cannot tell the two apart.
    TransactionStatusApiModel.EXPIRED -> Transaction.Status.Cancelled
  }
