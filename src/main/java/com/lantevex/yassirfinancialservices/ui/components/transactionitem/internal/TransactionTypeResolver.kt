/*
 * Maps a domain transaction status and its signed amount onto the list item's transaction type;
 * only confirmed transactions look at the amount.
 */
package com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType

internal fun Transaction.Status.toListItemTransactionType(
    amount: Long,
): TransactionType =
    when (this) {
        Transaction.Status.Pending -> TransactionType.Pending
        Transaction.Status.Cancelled -> TransactionType.Cancelled
        // Failed shares the Cancelled type.
        Transaction.Status.Failed -> TransactionType.Cancelled
        Transaction.Status.Confirmed -> toConfirmedTransactionType(amount)
    }

/**
 * For example, 500 gives Incoming, -500 gives Expense, and 0 gives Default.
 */
private fun toConfirmedTransactionType(amount: Long): TransactionType =
    when {
        amount > 0 -> TransactionType.Incoming
        amount < 0 -> TransactionType.Expense
        else -> TransactionType.Default
    }
