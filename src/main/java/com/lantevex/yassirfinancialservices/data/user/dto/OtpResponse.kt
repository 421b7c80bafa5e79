package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response containing OTP expiration info.
 */
@Serializable
data class OtpResponse(
    @SerialName("expiry_time") val expiryTime: Int,
    @SerialName("expiry_date") val expiryDate: String
)
