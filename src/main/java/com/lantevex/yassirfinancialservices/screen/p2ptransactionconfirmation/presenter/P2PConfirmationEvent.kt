package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter

import java.time.Instant

/**
 * One-shot events emitted by [P2PTransactionConfirmationViewModel], kept apart from
 * [P2PTransactionConfirmationState].
 */
sealed interface P2PConfirmationEvent {
    /** The wallet is locked, optionally until [until]. */
    data class WalletLocked(val until: Instant?) : P2PConfirmationEvent
}
