/*
 * Gson-mapped pair of an email and a nullable action_id.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class PaymentReceipeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("action_id")
    val actionID: String?,
)
