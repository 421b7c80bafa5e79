/*
 * Gson model naming the card payment method to delete; both fields may be null.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class DeleteCardRequest(

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("payement_method")
    val paymentMethod: String?
)
