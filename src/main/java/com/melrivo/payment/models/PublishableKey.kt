/*
 * Gson fills this from JSON with a status flag, an untyped message and a nullable key.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class PublishableKey (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("key")
    val key: String?
)
