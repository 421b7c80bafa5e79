/*
 * One-off outcomes of the top-up flow: an unauthorized session, a locked wallet, or moving on to
 * confirm a transaction's amounts.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

import java.time.Instant

sealed interface CustomerTopUpEvent {
    data object Unauthorized : CustomerTopUpEvent
    /**
     * until is nullable, so a lock event may carry no end time.
     */
    data class WalletLocked(val until: Instant?) : CustomerTopUpEvent
    data class GoToConfirmAmountScreen(
        val transactionId: String,
        val amount: Currency,
        val amountWithFee: Currency
    ) : CustomerTopUpEvent
}
