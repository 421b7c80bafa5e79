package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

/**
 * Request DTO for PIN validation.
 */
@Serializable
data class ValidatePinRequest(
    val pin: String
)
