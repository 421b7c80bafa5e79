/*
 * Maps an API transaction type to the domain type, using the transfer direction only to split QR
 * code transactions.
 */
@file:JvmName("TransactionTypeApiModelKt")

package com.lantevex.yassirfinancialservices.data.transactions.dto

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

fun TransactionTypeApiModel.toDomain(isIncoming: Boolean): Transaction.Type =
  when (this) {
    TransactionTypeApiModel.P2P -> Transaction.Type.P2P
    // UNKNOWN, which the serializer returns for unrecognised strings, is shown as a card top-up.
    TransactionTypeApiModel.CARD_TOP_UP,
    TransactionTypeApiModel.UNKNOWN -> Transaction.Type.CardTopUp
    TransactionTypeApiModel.PAYMENT -> Transaction.Type.Payment
    // For example, an incoming QR code transfer becomes AgentTopUp and an outgoing one becomes
    // CustomerTopUp.
    TransactionTypeApiModel.QRCODE ->
      if (isIncoming) Transaction.Type.AgentTopUp else Transaction.Type.CustomerTopUp
  }
