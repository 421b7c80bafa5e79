/*
 * Closed set of outcomes for assigning a transaction, so a `when` over it must handle every case.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import java.time.Instant

sealed interface AssignTransactionResult {
    data object Success : AssignTransactionResult
    data object Unauthorized : AssignTransactionResult
    data object GenericError : AssignTransactionResult
    data object NoInternetConnection : AssignTransactionResult
    data object InvalidId : AssignTransactionResult
    data object SelfAssign : AssignTransactionResult
    data object StatusNotPendingOrQrCodeExpired : AssignTransactionResult
    data object AssignedToDifferentAgent : AssignTransactionResult
    data object InsufficientBalance : AssignTransactionResult
    /**
     * Only outcome that carries data, and `until` is nullable, so a lock may come with no end
     * time.
     */
    data class WalletLocked(val until: Instant?) : AssignTransactionResult
}
