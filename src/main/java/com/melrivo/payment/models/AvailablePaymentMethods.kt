/*
 * Lists payment methods from the JSON key data; if defaultPaymentMethod is missing, Gson leaves
 * the Int at 0.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class AvailablePaymentMethods(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val paymentMethod: List<PaymentMethod>?,
    @SerializedName("defaultPaymentMethod")
    val defaultPaymentMethod: Int
)
