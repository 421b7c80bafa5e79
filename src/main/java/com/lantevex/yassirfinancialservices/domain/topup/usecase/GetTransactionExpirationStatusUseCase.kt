/*
 * Computes how long remains until an expiration time, returning Expired or Active with whole
 * minutes and, when under two minutes are left, the leftover seconds.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpirationStatus

import java.time.Duration
import java.time.ZonedDateTime

import javax.inject.Inject

private const val SECONDS_IN_MINUTE = 60L
private const val SHOW_ONLY_MINUTE_UNTIL = 1L

class GetTransactionExpirationStatusUseCase @Inject constructor() {
    operator fun invoke(expirationDate: ZonedDateTime): TransactionExpirationStatus {
        val now = ZonedDateTime.now()
        val remaining = Duration.between(now, expirationDate)
        // Whole seconds of the remaining duration; a remainder under one second gives 0 and so
        // counts as expired.
        val totalSeconds = remaining.seconds
        val totalMinutes = totalSeconds / SECONDS_IN_MINUTE

        if (totalSeconds <= 0) {
            return TransactionExpirationStatus.Expired
        }

        // Remaining seconds are only reported once the minutes drop to SHOW_ONLY_MINUTE_UNTIL or below
        val (minutes, seconds) = if (totalMinutes > SHOW_ONLY_MINUTE_UNTIL) {
            totalMinutes to null
        } else {
            totalMinutes to (totalSeconds % SECONDS_IN_MINUTE)
        }

        return TransactionExpirationStatus.Active(minutes, seconds)
    }
}
