/*
 * Reports a transaction as expired, or as active with its remaining minutes and optional seconds.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

sealed interface TransactionExpirationStatus {
    data class Active(val minutes: Long, val seconds: Long?) : TransactionExpirationStatus
    data object Expired : TransactionExpirationStatus
}
