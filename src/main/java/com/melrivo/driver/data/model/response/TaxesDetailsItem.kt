/*
 * Describes one tax line decoded from JSON, with "_id" renamed to id.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

/**
 * Every field defaults to null, so partial objects still decode.
 */
@JsonClass(generateAdapter = true)
data class TaxesDetailsItem(

    @Json(name = "amount") val amount: Double? = null,

    @Json(name = "code") val code: String? = null,

    @Json(name = "label") val label: Label? = null,

    @Json(name = "_id") val id: String? = null

)
