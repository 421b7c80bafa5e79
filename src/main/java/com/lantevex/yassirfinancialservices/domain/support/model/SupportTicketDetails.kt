/*
 * Bundles the transaction facts attached to a support ticket: the amount stays a preformatted
 * String, while the date, type and status keep typed values.
 */
package com.lantevex.yassirfinancialservices.domain.support.model

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import java.time.Instant

data class SupportTicketDetails(
    val transactionId: String,
    val transactionDate: Instant,
    val transactionType: Transaction.Type,
    val status: Transaction.Status,
    val sender: String,
    val recipient: String,
    val amount: String,
)
