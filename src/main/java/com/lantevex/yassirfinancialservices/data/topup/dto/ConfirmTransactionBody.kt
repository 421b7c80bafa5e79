/*
 * Request body for confirming a top-up, serialized to JSON as pin plus transaction_id.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmTransactionBody(
    val pin: String,
    @SerialName("transaction_id") val transactionId: String
)
