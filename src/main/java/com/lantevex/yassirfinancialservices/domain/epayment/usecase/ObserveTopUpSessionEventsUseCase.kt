/*
 * Exposes the top-up handler's event flow so callers can watch session outcomes; each call returns
 * the handler's property with no filtering or mapping added.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpHandler
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveTopUpSessionEventsUseCase @Inject constructor(
    private val topUpHandler: TopUpHandler,
) {
    operator fun invoke(): Flow<TopUpTransactionEvent> {
        return topUpHandler.topUpTransactionEventFlow
    }
}
