/*
 * Gson model of a card-deletion reply; message is typed Any? so it accepts any JSON value.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class DeleteCardMessage(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    val message: Any?,

    @SerializedName("response")
    val response: String?,

    )
