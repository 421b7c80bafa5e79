/*
 * Converts the transaction-creation response into a domain P2PTransaction built from its
 * transaction ID.
 */
@file:JvmName("CreateP2PTransactionResponseKt")

package com.lantevex.yassirfinancialservices.data.p2p.dto

import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

fun CreateP2PTransactionResponse.toDomain(): P2PTransaction =
    P2PTransaction(transactionId)
