/*
 * Server reply to a confirmation, with a status string and the ID read from transaction_id.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmP2PTransactionResponse(
    val status: String,
    @SerialName("transaction_id")
    val transactionId: String
)
