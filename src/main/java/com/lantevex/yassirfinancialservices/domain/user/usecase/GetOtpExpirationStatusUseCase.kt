package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.OtpExpirationStatus
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject

private const val SECONDS_IN_MINUTE = 60L

/**
 * Use case that calculates the current status of an OTP based on its expiration time.
 * Returns [OtpExpirationStatus.Active] with remaining time if not expired,
 * or [OtpExpirationStatus.Expired] if the expiration time has passed or is non-positive.
 */
class GetOtpExpirationStatusUseCase @Inject constructor() {
    operator fun invoke(expirationDate: ZonedDateTime): OtpExpirationStatus {
        val now = ZonedDateTime.now()
        // The result is negative once the expiration time has passed, which falls into the Expired
        // branch.
        val duration = Duration.between(now, expirationDate)
        val totalSeconds = duration.seconds
        return if (totalSeconds > 0) {
            // Fractions of a second are dropped. For example, 90.7 s left gives totalSeconds 90,
            // which shows as 1 min 30 s. Under one second left counts as Expired.
            val minutes = duration.toMinutes()
            val seconds = totalSeconds % SECONDS_IN_MINUTE
            OtpExpirationStatus.Active(minutes, seconds)
        } else {
            OtpExpirationStatus.Expired
        }
    }
}
