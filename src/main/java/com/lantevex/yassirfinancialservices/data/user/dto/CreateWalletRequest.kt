package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request DTO for creating a wallet.
 */
@Serializable
data class CreateWalletRequest(
    val pin: String,
    @SerialName("super_app_token")
    val superAppToken: String
)
