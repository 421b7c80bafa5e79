/*
 * Serializable text that holds one required string for each of en, fr and ar.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocalizedMessageResponse(
    val en: String,
    val fr: String,
    val ar: String
)
