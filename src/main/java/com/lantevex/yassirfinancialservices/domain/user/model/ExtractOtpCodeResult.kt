/*
 * Either the extracted OTP code string or a data-free failure marker.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

sealed interface ExtractOtpCodeResult {

    data class Success(val otpCode: String) : ExtractOtpCodeResult
    data object Failed: ExtractOtpCodeResult
}
