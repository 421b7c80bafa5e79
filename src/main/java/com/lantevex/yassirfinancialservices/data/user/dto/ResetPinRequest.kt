/*
 * Serializable request body that pairs an OTP identifier, sent under the otp_id key, with the new
 * pin.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPinRequest(
    @SerialName("otp_id") val otpId: String,
    val pin: String
)
