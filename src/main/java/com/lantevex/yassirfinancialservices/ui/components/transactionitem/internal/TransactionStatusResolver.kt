/*
 * Maps a domain transaction status onto the design system list item's status.
 */
package com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus

internal fun Transaction.Status.toListItemTransactionStatus(): TransactionStatus =
    when (this) {
        Transaction.Status.Pending -> TransactionStatus.Pending
        Transaction.Status.Cancelled -> TransactionStatus.Cancelled
        Transaction.Status.Failed -> TransactionStatus.Failed
        // Confirmed has no status of its own in the list item and shows as Default.
        Transaction.Status.Confirmed -> TransactionStatus.Default
    }
