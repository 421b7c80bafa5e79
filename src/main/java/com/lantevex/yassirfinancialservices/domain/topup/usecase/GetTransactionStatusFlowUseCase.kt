/*
 * Polls a transaction's status every three seconds as a flow, emitting each fetched Result, until
 * the status is no longer Pending or the expiration time passes. Expiry is checked before every
 * poll through GetTransactionExpirationStatusUseCase. When polling stops unresolved because of
 * expiry, a final Expired status is emitted as a success. Failed fetches are emitted too but never
 * end polling.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpirationStatus
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

private const val TICK_INTERVAL_MILLIS = 3_000L

class GetTransactionStatusFlowUseCase @Inject constructor(
    private val getTransactionExpirationStatus: GetTransactionExpirationStatusUseCase,
    private val getTransactionStatus: GetTransactionStatusUseCase,
) {
    suspend operator fun invoke(
        transactionId: String,
        expirationDate: ZonedDateTime
    ): Flow<Result<TransactionStatus>> {
        return flow {
            var isTransactionStatusResolved = false

            while (isTransactionActive(expirationDate) && !isTransactionStatusResolved) {
                val transactionStatus = getTransactionStatus(transactionId)
                emit(transactionStatus)

                isTransactionStatusResolved = isTransactionProcessed(transactionStatus)

                // The delay also runs after a resolved status, so the flow completes three seconds
                // after its last emission.
                delay(TICK_INTERVAL_MILLIS)
            }

            // If the expiration time has already passed when collection starts, this emits Expired
            // without any poll.
            if (!isTransactionStatusResolved && !isTransactionActive(expirationDate)) {
                emit(Result.success(TransactionStatus.Expired(transactionId)))
            }
        }.distinctUntilChanged()
    }

    private fun isTransactionActive(expirationDate: ZonedDateTime): Boolean {
        return getTransactionExpirationStatus(expirationDate) is TransactionExpirationStatus.Active
    }

    private fun isTransactionProcessed(result: Result<TransactionStatus>): Boolean {
        val transactionStatus = result.getOrNull()
        return transactionStatus != null && transactionStatus !is TransactionStatus.Pending
    }
}
