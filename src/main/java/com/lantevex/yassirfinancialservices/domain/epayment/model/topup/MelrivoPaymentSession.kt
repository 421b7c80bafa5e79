/*
 * Wraps a payment session in a domain type, carrying it unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.model.topup

import com.melrivo.payment.models.PaymentSession

data class MelrivoPaymentSession(
    val value: PaymentSession,
)
