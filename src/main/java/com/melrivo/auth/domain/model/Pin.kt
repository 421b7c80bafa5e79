/*
 * Pairs a phone number with a pin code as one value.
 */
package com.melrivo.auth.domain.model

data class Pin(
    val phone: String,
    val pinCode: String,
)
