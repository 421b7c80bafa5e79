/*
 * Mutable error body read by a Moshi-generated adapter; every field is nullable, so missing keys
 * stay null.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseError(
    var message: String? = null,
    var error: String? = null,
    var success: Boolean? = null,
    var errorMessageKey: String? = null
)
