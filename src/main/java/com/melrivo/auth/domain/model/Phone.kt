/*
 * Pairs a phone number with a device identifier as one value.
 */
package com.melrivo.auth.domain.model

data class Phone(
    val phone: String,
    val deviceID: String,
)
