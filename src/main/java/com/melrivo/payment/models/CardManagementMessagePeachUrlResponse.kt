/*
 * Carries a checkout ID and a payment URL that Gson reads from upper-case keys.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class CardManagementMessagePeachUrlResponse(
        @SerializedName("PAYMENT_CHECKOUT_ID") val chekoutID: String,
        @SerializedName("PAY_URL") val url: String
)
