/*
 * Gson result of an add-card call: a status flag, parsed message details and an untyped response.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class AddCardMessage(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val messageDetails: MessageDetails?,
    @SerializedName("response")
    val response: Any?,
)
