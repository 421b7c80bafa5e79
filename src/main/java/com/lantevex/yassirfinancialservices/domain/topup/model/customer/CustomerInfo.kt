/*
 * Serializable customer summary pairing an identifier and first name with a masked last name and
 * masked phone number.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.customer

import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfo(
    val customerId: CustomerId,
    val firstName: String,
    val lastNameMasked: String,
    val phoneNumberMasked: String
)
