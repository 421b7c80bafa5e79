/*
 * Lists every outcome the authorize use case maps a PIN confirmation into, so callers can branch
 * on one sealed type.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.model

import java.time.Instant

sealed interface P2PTransactionResult {
    data class Confirmed(val transactionId: String) : P2PTransactionResult
    /**
     * until is nullable, so a lock may arrive without an end time.
     */
    data class WalletLocked(val until: Instant?) : P2PTransactionResult
    data class IncorrectPin(val triesLeft: Int) : P2PTransactionResult
    data object Unauthorized : P2PTransactionResult
    data object NoInternetConnection : P2PTransactionResult
    data object GenericError : P2PTransactionResult
}
