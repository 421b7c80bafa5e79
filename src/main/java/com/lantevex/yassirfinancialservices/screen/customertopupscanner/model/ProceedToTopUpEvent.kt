/*
 * Closed set of outcomes from processing a top-up code, each telling the screen what to do next.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId
import java.time.Instant

internal sealed interface ProceedToTopUpEvent {
    data class Personal(val customerInfo: CustomerInfo) : ProceedToTopUpEvent
    data class Transactional(val transactionId: TransactionId) : ProceedToTopUpEvent
    data object Unauthorized : ProceedToTopUpEvent
    /**
     * until is nullable, so a locked wallet may carry no end time.
     */
    data class WalletLocked(val until: Instant?) : ProceedToTopUpEvent
}
