/*
 * Decoded refresh reply in which access_token arrives as a nested object, not a string, beside
 * token_type.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    @SerialName("access_token")
    val accessToken: AccessTokenResponse,
    @SerialName("token_type")
    val tokenType: String
)
