/*
 * Declares the peer-to-peer transfer contract: create a transaction, then confirm one by its id
 * with a PIN, with both calls reporting failure through Result.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.data

import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

interface P2PRepository {
    suspend fun createTransaction(
        recipientUserId: String,
        amount: Long,
        currencyCode: String,
        description: String
    ): Result<P2PTransaction>

    suspend fun confirmTransaction(
        transactionId: String,
        pin: String
    ): Result<P2PTransaction>
}
