/*
 * Gson request body holding a single nullable currency string under the key currency.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class WalletIndirectMethodsBody(
    @SerializedName("currency")
    val currency: String?
)
