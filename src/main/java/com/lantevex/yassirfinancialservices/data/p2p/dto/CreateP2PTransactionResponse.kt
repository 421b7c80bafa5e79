package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO representing the API response after creating a P2P transaction.
 */
@Serializable
data class CreateP2PTransactionResponse(
    @SerialName("transaction_id") val transactionId: String
)
