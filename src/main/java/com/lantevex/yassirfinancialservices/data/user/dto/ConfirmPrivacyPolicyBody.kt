package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body for confirming the privacy policy.
 */
@Serializable
data class ConfirmPrivacyPolicyBody(
    @SerialName("super_app_token") val superAppToken: String
)
