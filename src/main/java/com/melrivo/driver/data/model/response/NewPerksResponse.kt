/*
 * Decodes a JSON reply with two required flags; Moshi's adapter fails if either is missing.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPerksResponse(

    @Json(name = "success")
    val success: Boolean,

    @Json(name = "hasNewPerks")
    val hasNewPerks: Boolean

)
