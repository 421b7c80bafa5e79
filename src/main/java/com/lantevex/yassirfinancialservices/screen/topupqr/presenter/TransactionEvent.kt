/*
 * Lists the outcomes a QR top-up transaction can report. Because the interface is sealed, a when
 * over it can be exhaustive.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction

import java.time.Instant

internal sealed interface TransactionEvent {
    /**
     * until is nullable, so a lock event may come without an end time.
     */
    data class WalletLocked(val until: Instant?) : TransactionEvent

    data object CancellationRequested : TransactionEvent

    /**
     * Cancelled and Failed carry only the transaction id, while Confirmed carries the whole
     * transaction.
     */
    data class Cancelled(val transactionId: String) : TransactionEvent

    data class Confirmed(val transaction: Transaction) : TransactionEvent

    data class Failed(val transactionId: String) : TransactionEvent

    data object Unauthorized : TransactionEvent
}
