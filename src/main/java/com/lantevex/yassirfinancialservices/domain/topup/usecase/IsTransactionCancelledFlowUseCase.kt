/*
 * Builds a flow that asks the status use case every three seconds and emits true only once the
 * transaction reports Cancelled.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

private const val TICK_INTERVAL_MILLIS = 3_000L

class IsTransactionCancelledFlowUseCase @Inject constructor(private val getTransactionStatus: GetTransactionStatusUseCase) {
    // Polls the transaction status until it is cancelled, then emits true once.
    suspend operator fun invoke(transactionId: String): Flow<Boolean> =
        flow {
            while (true) {
                // A failed lookup gives null, which is not Cancelled, so errors just lead to
                // another poll after the delay.
                val transaction = getTransactionStatus(transactionId).getOrNull()
                if (transaction is TransactionStatus.Cancelled) {
                    break
                }
                delay(TICK_INTERVAL_MILLIS)
            }
            // Reached only after a Cancelled status, and the flow then completes, so it never
            // emits false.
            emit(true)
        }.distinctUntilChanged()
}
