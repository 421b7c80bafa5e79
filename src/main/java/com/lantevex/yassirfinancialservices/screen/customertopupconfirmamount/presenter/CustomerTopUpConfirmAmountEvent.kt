/*
 * Events for the confirm-amount screen: a request to cancel, and a completed cancellation carrying
 * its transaction id.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter

sealed interface CustomerTopUpConfirmAmountEvent {
    data class TransactionCancelled(val transactionId: String) : CustomerTopUpConfirmAmountEvent

    data object CancellationRequested : CustomerTopUpConfirmAmountEvent
}
