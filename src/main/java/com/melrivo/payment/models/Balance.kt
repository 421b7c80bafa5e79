/*
 * Balance amount with its currency, a nested Country and createdAt/updatedAt kept as unparsed
 * strings; Gson sets fields by reflection, so a missing key can leave a non-null field null.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("country")
    val country: Country,
)
