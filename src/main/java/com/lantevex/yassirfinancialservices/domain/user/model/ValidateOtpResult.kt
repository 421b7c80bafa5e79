/*
 * Lists the outcomes of checking an OTP; only Valid carries an OtpId, and GenericError keeps the
 * causing Throwable.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

sealed interface ValidateOtpResult {
    data class Valid(val otpId: OtpId) : ValidateOtpResult
    data object Invalid : ValidateOtpResult
    data object LimitReached: ValidateOtpResult
    data class GenericError(val reason: Throwable) : ValidateOtpResult
}
