/*
 * Value holder for one transaction id, compared by value as a data class.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.model

data class P2PTransaction(
    val transactionId: String,
)
