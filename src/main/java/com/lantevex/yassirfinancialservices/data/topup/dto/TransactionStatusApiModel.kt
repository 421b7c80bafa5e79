/*
 * Serializable states of a top-up transaction as sent by the API.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TransactionStatusApiModel {
    PENDING,
    CONFIRMED,
    CANCELLED,
    FAILED
}
