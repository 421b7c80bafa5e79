/*
 * Models a transaction's lifecycle as a closed set of five states, each built from a raw id string
 * and exposing it as a TransactionId through the shared transactionId property.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

sealed interface TransactionStatus {
  val transactionId: TransactionId

  /**
   * The raw id stays private, so each case's equals and copy work on that string.
   */
  data class Pending(private val id: String) : TransactionStatus {
    override val transactionId: TransactionId = TransactionId(id)
  }

  data class Confirmed(private val id: String) : TransactionStatus {
    override val transactionId: TransactionId = TransactionId(id)
  }

  data class Expired(private val id: String) : TransactionStatus {
    override val transactionId: TransactionId = TransactionId(id)
  }

  data class Cancelled(private val id: String) : TransactionStatus {
    override val transactionId: TransactionId = TransactionId(id)
  }

  data class Failed(private val id: String) : TransactionStatus {
    override val transactionId: TransactionId = TransactionId(id)
  }
}
