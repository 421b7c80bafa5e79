/*
 * Serializable reply carrying a transaction's status and id.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id is read from the JSON key transaction_id.
 */
@Serializable
data class TransactionStatusResponse(
    val status: TransactionStatusApiModel,
    @SerialName("transaction_id")
    val transactionId: String
)
