package com.melrivo.android.melrivo_design_system.designsystem.components.input.phone

/**
 * A data class representing a phone number.
 * @param number the phone number
 * @param internationalPrefix the international prefix of the phone number
 */
data class PhoneNumber(
    val number: String,
    val internationalPrefix: String? = null,
)
