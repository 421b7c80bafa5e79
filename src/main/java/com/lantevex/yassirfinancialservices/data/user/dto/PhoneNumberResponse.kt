/*
 * Serializable phone number split into a prefix and a number.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberResponse(
    val prefix: String,
    val number: String
)
