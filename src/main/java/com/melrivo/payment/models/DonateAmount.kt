/*
 * Wraps one nullable donation amount under the JSON key donate_amount.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class DonateAmount(
    @SerializedName("donate_amount")
    val donateAmount: Float?
)
