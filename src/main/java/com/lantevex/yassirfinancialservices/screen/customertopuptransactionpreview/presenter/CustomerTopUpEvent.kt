/*
 * Lists the events a top-up preview presenter can emit, covering wallet locks, authorization
 * failure and the cancellation flow.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter

import java.time.Instant

sealed interface CustomerTopUpEvent {

    /**
     * A null until means the lock carries no end time.
     */
    data class WalletLocked(val until: Instant?) : CustomerTopUpEvent

    data object Unauthorized : CustomerTopUpEvent

    data object CancellationRequested : CustomerTopUpEvent

    data class TransactionCancelled(val transactionId: String) : CustomerTopUpEvent

}
