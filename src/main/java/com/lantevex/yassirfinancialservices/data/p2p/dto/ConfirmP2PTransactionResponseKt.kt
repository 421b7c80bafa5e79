/*
 * Maps a confirmation reply to the domain transaction using only its ID, so the status is dropped.
 */
@file:JvmName("ConfirmP2PTransactionResponseKt")

package com.lantevex.yassirfinancialservices.data.p2p.dto

import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

fun ConfirmP2PTransactionResponse.toDomain() : P2PTransaction {
    return P2PTransaction(transactionId)
}
