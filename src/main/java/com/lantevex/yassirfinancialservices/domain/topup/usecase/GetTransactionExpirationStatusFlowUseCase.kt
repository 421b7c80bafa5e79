/*
 * Turns an expiration time into a flow of statuses, rechecked once per second, that completes
 * right after the first Expired status is emitted.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpirationStatus

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

private const val TICK_INTERVAL_MILLIS = 1_000L

class GetTransactionExpirationStatusFlowUseCase @Inject constructor(
    private val getTransactionExpirationStatusUseCase: GetTransactionExpirationStatusUseCase,
) {
    operator fun invoke(expirationDate: ZonedDateTime): Flow<TransactionExpirationStatus> {
        return flow {
            while (true) {
                val status = getTransactionExpirationStatusUseCase(expirationDate)
                emit(status)

                // Expired is emitted before the loop stops, so collectors always receive the final
                // status, while Active keeps ticking.
                if (status is TransactionExpirationStatus.Expired) {
                    break
                }

                delay(TICK_INTERVAL_MILLIS)
            }
        }.distinctUntilChanged()
    }
}
