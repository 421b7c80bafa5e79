/*
 * Serializable login payload holding a login, a pin and a super-app token.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the token is renamed in JSON, to super_app_token.
 */
@Serializable
data class LogInRequest(
    val login: String,
    val pin: String,
    @SerialName("super_app_token") val superAppToken: String,

    )
