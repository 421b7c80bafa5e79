/*
 * Top-up status record parsed by Gson, pairing amount, type, status and read flag with raw
 * createdAt and updatedAt strings, a balanceAmount, and nested MetaData and Balance objects.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class TopUpStatusResponse(
  @SerializedName("id")
  val id: String,
  @SerializedName("amount")
  val amount: Double,
  @SerializedName("type")
  val type: String,
  @SerializedName("status")
  val status: String,
  @SerializedName("read")
  val read: Boolean,
  @SerializedName("createdAt")
  val createdAt: String,
  @SerializedName("updatedAt")
  val updatedAt: String,
  @SerializedName("balanceAmount")
  val balanceAmount: Float,
  @SerializedName("metaData")
  val metaData: MetaData,
  @SerializedName("balance")
  val balance: Balance,
)
