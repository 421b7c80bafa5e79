/*
 * Deep link targets: one transaction's details by id, or the transaction list.
 */
package com.lantevex.yassirfinancialservices.domain.link.model

sealed interface DeeplinkId {
    @JvmInline
    value class TransactionDetails(val transactionId: String) : DeeplinkId
    data object Transactions : DeeplinkId
}
