/*
 * Serializable model of a privacy policy link and its language.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyResponse(
    val link: String,
    val language: String
)
