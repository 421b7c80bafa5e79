package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

/**
 * Request DTO for creating an Agent wallet.
 */
@Serializable
data class CreateAgentWalletRequest(
    val pin: String
)
