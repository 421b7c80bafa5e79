/*
 * Holds a decoded surge-map payload; a missing key leaves its field null.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurgeMapResponse(
    val surgeData: List<SurgeData>? = null,
    val refreshTime: Int? = null
)
