/*
 * Decodes a user name from snake_case JSON; first_name is required, and a missing last_name
 * becomes empty.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserNameResponse(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String = "",
)
