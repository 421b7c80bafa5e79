/*
 * Contract for wallet top-ups: callers build a payment session for a currency amount, and observe
 * the top-up transaction events that follow on the flow.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.MelrivoPaymentSession
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import kotlinx.coroutines.flow.Flow

interface TopUpHandler {
    val topUpTransactionEventFlow: Flow<TopUpTransactionEvent>

    fun createTopUpPaymentSession(currency: Currency): MelrivoPaymentSession
}
