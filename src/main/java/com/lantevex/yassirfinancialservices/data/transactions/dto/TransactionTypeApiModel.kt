package com.lantevex.yassirfinancialservices.data.transactions.dto

import kotlinx.serialization.Serializable

/** The Type of transaction API Response */
@Serializable
enum class TransactionTypeApiModel {
  P2P,
  QRCODE,
  CARD_TOP_UP,
  PAYMENT,
  /**
   * TransactionTypeApiModelSerializer decodes any unrecognised string into this value.
   */
  UNKNOWN,
}
