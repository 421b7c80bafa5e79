/*
 * Holds service and route strings read by Moshi; a missing key becomes an empty string instead of
 * failing parsing.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeDataModel(
    val service: String = "",
    val route: String = ""
)
