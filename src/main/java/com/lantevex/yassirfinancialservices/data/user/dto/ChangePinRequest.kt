package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body carrying the current and the new PIN.
 */
@Serializable
data class ChangePinRequest(
    @SerialName("current_pin")
    val currentPin: String,
    @SerialName("new_pin")
    val newPin: String
)
