/*
 * Holds the decoded JSON reply to wallet creation, nesting the phone number and login token
 * objects.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing last_name decodes to an empty string; the other fields must be present.
 */
@[Serializable]
data class CreateWalletResponse(
    val id: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String = "",
    @SerialName("phone_number")
    val phoneNumber: PhoneNumberResponse,
    @SerialName("login_token")
    val loginToken: LogInResponse
)
