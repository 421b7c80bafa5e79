/*
 * Capture result; message stays Any? so localizedString() can read either a plain string or a
 * language-keyed map.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class AmountCaptureResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("response")
    val response: Response?,
)
