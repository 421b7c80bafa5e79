/*
 * One-off events the transactions screen reacts to, separate from its loading state.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.presenter

import java.time.Instant

sealed interface TransactionsEvent {
    data class WalletLocked(val until: Instant?) : TransactionsEvent
    data object Unauthorized : TransactionsEvent
}
