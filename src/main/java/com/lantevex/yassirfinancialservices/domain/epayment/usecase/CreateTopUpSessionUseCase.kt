/*
 * Creates a payment session for a top-up of the given amount by delegating to the top-up handler,
 * which returns it already wrapped in the domain session type.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpHandler
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.MelrivoPaymentSession
import javax.inject.Inject

class CreateTopUpSessionUseCase @Inject constructor(
    private val topUpHandler: TopUpHandler,
) {
    operator fun invoke(currency: Currency): MelrivoPaymentSession {
        return topUpHandler.createTopUpPaymentSession(currency)
    }
}
