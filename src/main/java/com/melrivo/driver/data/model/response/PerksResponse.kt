/*
 * Decodes a perks reply: a required list of categories and a success flag, neither nullable nor
 * defaulted.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.perks.PerksCategory

@JsonClass(generateAdapter = true)
data class PerksResponse(

    @Json(name = "categories")
    val categories: List<PerksCategory>,

    @Json(name = "success")
    val success: Boolean

)
