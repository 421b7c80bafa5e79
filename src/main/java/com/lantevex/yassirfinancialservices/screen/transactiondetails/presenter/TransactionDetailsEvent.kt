/*
 * One-off outcomes of loading a transaction that the screen handles outside its loading state: a
 * wallet lock with an optional end time, or lost authorization.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter

import java.time.Instant

sealed interface TransactionDetailsEvent {

    data class WalletLocked(val until: Instant?) : TransactionDetailsEvent

    data object Unauthorized : TransactionDetailsEvent
}
