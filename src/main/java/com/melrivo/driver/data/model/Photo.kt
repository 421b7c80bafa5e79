/*
 * Holds a photo URL and status read by Moshi; both are non-null, so a missing key fails parsing.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(
    val url: String,
    val status: String
)
