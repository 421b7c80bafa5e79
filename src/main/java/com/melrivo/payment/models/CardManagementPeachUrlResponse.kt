/*
 * Wraps a status flag with the checkout ID and URL message, mapped by Gson.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class CardManagementPeachUrlResponse(
        @SerializedName("status") val status: Boolean,
        @SerializedName("message") val message: CardManagementMessagePeachUrlResponse
)
