/*
 * Display data for one contact row: header character, initials, name and phone number.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.model

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

data class ContactUiModel(
    val headerChar: Char,
    val initials: String,
    val name: String,
    val phoneNumber: PhoneNumber
)
