/*
 * Serializable value that holds one phone number as two formatted strings plus its split parts.
 */
package com.lantevex.yassirfinancialservices.domain.phone.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val e164 : String,
    val international : String,
    val parts : Parts
) {
    /**
     * Serialized as a nested object under the parts key.
     */
    @Serializable
    data class Parts(
        val countryCode : String,
        val nationalNumber : String
    )
}
