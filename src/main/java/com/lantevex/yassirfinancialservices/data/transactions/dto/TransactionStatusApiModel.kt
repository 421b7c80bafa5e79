/*
 * Serializable set of transaction statuses sent by the API.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TransactionStatusApiModel {
  PENDING,
  CONFIRMED,
  CANCELLED,
  FAILED,
  EXPIRED,
}
