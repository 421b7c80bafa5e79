package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

/**
 * Request DTO for OTP validation.
 */
@Serializable
data class ValidateOtpRequest(
    val phone: String,
    val pin: String
)
