/*
 * Gson request body for a top-up; paymentMethodID and balanceCurrency default to null and are sent
 * under the keys payment_method_id and currency.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class TopUpBody(
  @SerializedName("paymentMethod")
  val paymentMethod: String,
  @SerializedName("pageView")
  val pageView: String,
  @SerializedName("amount")
  val amount: Float?,
  @SerializedName("payment_method_id")
  val paymentMethodID: String? = null,
  @SerializedName("currency")
  val balanceCurrency: String? = null,
)
