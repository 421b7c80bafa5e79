package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request parameters sent when creating a P2P transaction.
 */
@Serializable
data class CreateP2PTransactionRequest(
    @SerialName("recipient_user_id") val recipientUserId: String,
    val amount: Long,
    val currency: String,
    val description: String
)
