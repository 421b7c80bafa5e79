/*
 * Builds the display title for a transaction and decides whether it counts as incoming. Top-up and
 * payment types map to localized string resources. Peer transfers show either the sender or the
 * receiver field, chosen by isIncoming.
 */
package com.lantevex.yassirfinancialservices.ui.components.transactionitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.R

@Composable
fun Transaction.resolveTitle(): String {
    // This when is used as a value with no else branch, so every new transaction type needs its
    // own branch here.
    return when (this.type) {
        is Transaction.Type.AgentTopUp -> stringResource(R.string.transactions_agent_top_up_title)
        is Transaction.Type.CustomerTopUp -> stringResource(R.string.transactions_customer_top_up_title)
        is Transaction.Type.Payment -> stringResource(R.string.transaction_payment_title)
        Transaction.Type.CardTopUp -> stringResource(R.string.transaction_type_card_top_up)
        Transaction.Type.P2P -> {
            // Peer transfers show the counterpart: sender for incoming, receiver for outgoing
            if (isIncoming()) {
                sender
            } else {
                receiver
            }
        }
    }
}

/**
 * Only a strictly positive amount counts as incoming. Zero and negative amounts are outgoing, so a
 * zero-amount P2P transfer shows the receiver.
 */
fun Transaction.isIncoming(): Boolean = this.currency.amount > 0L
