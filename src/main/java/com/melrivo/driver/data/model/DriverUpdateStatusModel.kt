/*
 * Moshi-adapted body carrying a single required driver status string.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverUpdateStatusModel(
    val status: String
)
