/*
 * Models every outcome of authorizing a top-up as a sealed set, so a `when` over it must handle
 * each case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import java.time.Instant

sealed interface TopUpAuthorizationResult {
    data class Success(val confirmation: TransactionConfirmation) : TopUpAuthorizationResult
    data class WrongPin(val retriesLeft: Int) : TopUpAuthorizationResult
    /**
     * The lock end time is optional, so callers must cope with a null until.
     */
    data class WalletLocked(val until: Instant?) : TopUpAuthorizationResult
    data object Unauthorized : TopUpAuthorizationResult
    data object GenericError : TopUpAuthorizationResult
    data object NoInternet : TopUpAuthorizationResult
}
