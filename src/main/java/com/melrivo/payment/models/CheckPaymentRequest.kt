/*
 * Gson request body; Kotlin defaults fill pageView and the payement_method key, so callers need
 * pass only actionID.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class CheckPaymentRequest(
    @SerializedName("action_id")  val actionID: String?,
    @SerializedName("pageView") val pageView: String = "mobile",
    @SerializedName("payement_method") val paymentMethod : String = "SATIM"
)
