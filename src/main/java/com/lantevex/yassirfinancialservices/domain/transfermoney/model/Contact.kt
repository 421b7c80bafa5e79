/*
 * Immutable value pairing a contact's name with its typed phone number.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.model

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

data class Contact(
    val name: String,
    val phoneNumber: PhoneNumber
)
