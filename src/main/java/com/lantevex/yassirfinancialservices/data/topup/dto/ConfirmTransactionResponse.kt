/*
 * Decodes a transaction confirmation payload with kotlinx.serialization, mapping snake_case JSON
 * keys to properties; the JSON key "currency" is read into currencyCode.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both amounts are whole Long values that share the single currency code.
 */
@Serializable
data class ConfirmTransactionResponse(
    @SerialName("status")
    val status: String,
    @SerialName("amount")
    val amount: Long,
    @SerialName("currency")
    val currencyCode: String,
    @SerialName("transaction_id")
    val transactionId: String,
    @SerialName("recipient_user_id")
    val recipientUserId: String,
    @SerialName("amount_with_fee")
    val amountWithFee: Long
)
