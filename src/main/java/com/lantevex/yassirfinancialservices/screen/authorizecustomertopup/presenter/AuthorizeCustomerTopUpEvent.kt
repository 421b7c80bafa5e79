/*
 * Closed set of top-up authorization events: proceed to confirmation with an amount and
 * transaction id, a cancelled transaction, a locked wallet, or an unauthorized result.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

import java.time.Instant

sealed interface AuthorizeCustomerTopUpEvent {

    data class GoToTransactionConfirmation(
        val amount: Currency,
        val transactionId: String,
    ) : AuthorizeCustomerTopUpEvent

    data class TransactionCancelled(
        val transactionId: String,
    ) : AuthorizeCustomerTopUpEvent

    /**
     * Because until is nullable, a lock event may carry no end time.
     */
    data class WalletLocked(
        val until: Instant?,
    ) : AuthorizeCustomerTopUpEvent

    data object Unauthorized : AuthorizeCustomerTopUpEvent
}
