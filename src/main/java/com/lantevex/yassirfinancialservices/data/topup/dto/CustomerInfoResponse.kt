/*
 * Serializable customer-info reply with snake_case JSON keys; a missing last-name key decodes as
 * an empty string, while the other two keys are required.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoResponse(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name_masked")
    val lastNameMasked: String = "",
    @SerialName("phone_number_masked")
    val phoneNumberMasked: String,
)
