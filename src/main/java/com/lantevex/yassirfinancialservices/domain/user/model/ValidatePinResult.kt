/*
 * Lists the outcomes of checking a PIN, so a when over them can be exhaustive.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface ValidatePinResult {
    data object Success : ValidatePinResult
    data class WrongPin(val retriesLeft: Int) : ValidatePinResult
    /**
     * lockedUntil may be null, giving no end time for the lock.
     */
    data class WalletLocked(val lockedUntil: Instant?) : ValidatePinResult
    data object NoInternet : ValidatePinResult
    data object Unauthorized : ValidatePinResult
    data object GenericError : ValidatePinResult
}
