/*
 * Decodes tip figures. Each amount falls back to 0 when its key is absent, but an explicit JSON
 * null still yields null.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevenueTip(
    @Json(name = "epay_amount") val epayAmount: Float? = 0F,
    @Json(name = "cash_amount") val cashAmount: Float? = 0F,
    @Json(name = "total_amount") val totalAmount: Float? = 0F,
    @Json(name = "checkout") val checkoutTip: TipSection?,
    @Json(name = "rating") val ratingTip: TipSection?
)
