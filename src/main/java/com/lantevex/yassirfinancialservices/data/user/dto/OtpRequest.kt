package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

/**
 * Request body for requesting an OTP.
 */
@Serializable
data class OtpRequest(
    val phone: String
)
