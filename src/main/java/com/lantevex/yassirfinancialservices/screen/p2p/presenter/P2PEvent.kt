/*
 * One-shot signals that P2PViewModel sends through its event channel, separate from screen state,
 * for navigation, dialogs and sharing.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

import java.time.Instant

sealed interface P2PEvent {

    /**
     * Sent after a transaction is created, with the server's transaction id and the amount
     * captured when Next was pressed.
     */
    data class GoToPinConfirm(
        val transactionId: String,
        val amount: Currency,
    ) : P2PEvent

    data object ShowInsufficientFundsScreen : P2PEvent

    data object Unauthorized : P2PEvent

    data class WalletLocked(val until: Instant?) : P2PEvent

    data class ShareInvitationLink(val link: String) : P2PEvent
}
