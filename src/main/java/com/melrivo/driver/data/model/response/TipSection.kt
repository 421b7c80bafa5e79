/*
 * Carries tip amounts split by payment kind.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.trip.TipTax

/**
 * Absent amount keys default to 0.0f, explicit JSON nulls stay null; originalValue has no rename.
 */
@JsonClass(generateAdapter = true)
data class TipSection(
    @Json(name = "epay_amount") val epayAmount: Float? = 0.0f,
    @Json(name = "cash_amount") val cashAmount: Float? = 0.0f,
    @Json(name = "total_amount") val totalAmount: Float? = 0.0f,
    val originalValue: Float? = 0.0f,
    @Json(name = "taxe") val tax: TipTax? = null,
)
