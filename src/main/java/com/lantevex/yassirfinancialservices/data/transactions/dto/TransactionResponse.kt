package com.lantevex.yassirfinancialservices.data.transactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text fields default to empty when absent, and type uses its own serializer; entryType is
 * nullable but has no default, so under default Json settings its key must be present, though it
 * may be null.
 */
@Serializable
data class TransactionResponse(
    @SerialName("transaction_id")
    val id: String,
    @SerialName("transaction_status")
    val status: TransactionStatusApiModel,
    @SerialName("transaction_type")
    @Serializable(TransactionTypeApiModelSerializer::class)
    val type: TransactionTypeApiModel,
    @SerialName("sender_name")
    val senderName: String = "",
    @SerialName("receiver_name")
    val receiverName: String = "",
    val title: String = "",
    val amount: Long,
    @SerialName("currency")
    val currencyCode: String,
    @SerialName("transaction_date_time")
    val dateTime: String,
    @SerialName("entry_type")
    val entryType: TransactionEntryTypeApiModel?,
    val description: String = "",
)
