/*
 * Gson model for one payment record: its ids, provider name and the nested Card it refers to.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: String,

    @SerializedName("transactionID")
    val transactionID: String,

    @SerializedName("provider")
    val provider: String,

    @SerializedName("card")
    val card: Card
)
