/*
 * Minimal status-and-message reply; message is Any?, so it may hold a string or a map.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: Any?,
)
