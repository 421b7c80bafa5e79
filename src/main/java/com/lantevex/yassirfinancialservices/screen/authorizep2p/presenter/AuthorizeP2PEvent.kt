/*
 * A closed set of P2P authorization outcomes: unauthorized, wallet locked with an optional end
 * time, or confirmation by transaction id.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter

import java.time.Instant

internal sealed interface AuthorizeP2PEvent {
    data object Unauthorized : AuthorizeP2PEvent

    data class WalletLocked(
        val until: Instant?,
    ) : AuthorizeP2PEvent

    data class GoToTransactionConfirmation(
        val transactionId: String,
    ) : AuthorizeP2PEvent
}
