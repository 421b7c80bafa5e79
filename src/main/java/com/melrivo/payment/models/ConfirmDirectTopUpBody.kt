/*
 * Gson request body of three nullable ids. With Gson's default settings, any null id is left out
 * of the JSON.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class ConfirmDirectTopUpBody (
    @SerializedName("action_id") val action_id: String?,
    @SerializedName("payment_entent_id") val paymentEntentId: String?,
    @SerializedName("payment_order_id") val paymentOrderId: String?

)
