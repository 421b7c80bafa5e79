/*
 * Top-up reply read by Gson; the JSON keys data, client_secret_key and public_key fill
 * cardTopupData, clientSecretKey and publishableKey, each nullable.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class TopUpResponse(
  @SerializedName("status")
  val status: Boolean,
  @SerializedName("url")
  val url: String?,
  @SerializedName("orderId")
  val orderId: String?,
  @SerializedName("data")
  val cardTopupData: CardTopupData?,
  @SerializedName("client_secret_key")
  val clientSecretKey: String?,
  @SerializedName("public_key")
  val publishableKey: String?,
)
