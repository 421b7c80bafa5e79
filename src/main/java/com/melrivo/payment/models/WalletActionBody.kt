/*
 * Gson body carrying one nullable action id, serialized under the JSON key actionId.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class WalletActionBody(@SerializedName("actionId") val actionID: String?)
