/*
 * Top-up events: success and failure carry the transaction, while payment method selection and
 * cancellation carry no data.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.model.topup

sealed interface TopUpTransactionEvent {
    data class Success(val topUpTransaction: TopUpTransaction) : TopUpTransactionEvent

    data class Failure(val topUpTransaction: TopUpTransaction) : TopUpTransactionEvent

    data object PaymentMethodSelected : TopUpTransactionEvent

    data object Cancelled : TopUpTransactionEvent
}
