package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response DTO for OTP validation.
 *
 * @property otpId Identifier of the validated OTP
 * @property expiryDate Expiry date of the OTP
 */
@Serializable
data class ValidateOtpResponse(
    val timer: Int,
    @SerialName("expiry_date")
    val expiryDate: String,
    @SerialName("otp_id")
    val otpId: String
)
