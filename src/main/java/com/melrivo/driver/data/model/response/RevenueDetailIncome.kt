/*
 * Decodes an income detail reply. Every field is nullable with a null default, so absent JSON keys
 * leave it null instead of failing.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class RevenueDetailIncome(

    @Json(name = "period")
    val period: String? = null,

    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "response")
    val response: List<ResponseItem>? = null,

    @Json(name = "currency")
    val currency: Label? = null
)
