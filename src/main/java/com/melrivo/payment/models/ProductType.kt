/*
 * Gson fills this from JSON, reading the flag under key isBooking.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class ProductType (
    @SerializedName("isBooking")
    val isBooking: Boolean
)
