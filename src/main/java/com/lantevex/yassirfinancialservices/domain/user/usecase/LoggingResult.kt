/*
 * Closed set of login outcomes, so a when over LoggingResult must handle all six cases.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import java.time.Instant

sealed interface LoggingResult {
    data object Success : LoggingResult
    data object Unauthorized : LoggingResult
    data object NoInternet : LoggingResult
    data object GenericError : LoggingResult
    data class WrongPin(val retriesLeft: Int) : LoggingResult
    /**
     * lockedUntil is nullable, so a lock can be reported without any end time.
     */
    data class WalletLocked(val lockedUntil: Instant?) : LoggingResult
}
