/*
 * JSON login body with an agent phone number under the key phone_number, plus a PIN.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogInAgentRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
    val pin: String
)
