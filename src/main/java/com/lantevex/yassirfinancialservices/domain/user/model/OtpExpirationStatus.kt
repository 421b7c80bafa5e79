/*
 * An OTP is either Expired or Active, carrying a minutes and seconds pair.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

sealed interface OtpExpirationStatus {
    data class Active(
        val minutes: Long,
        val seconds: Long
    ) : OtpExpirationStatus

    data object Expired : OtpExpirationStatus
}
