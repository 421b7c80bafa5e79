/*
 * Serializable user details payload whose name and phone fields use snake_case JSON keys; a
 * missing last_name decodes to an empty string, so lastName is never null.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsResponse(
    val id: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String = "",
    @SerialName("phone_number") val phoneNumber: PhoneNumberResponse,
)
