/*
 * Request body for cancelling a top-up, with the id serialized under the JSON key transaction_id.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelTransactionRequest(
    @SerialName("transaction_id")val transactionId: String
)
