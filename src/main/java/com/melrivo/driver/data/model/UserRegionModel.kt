/*
 * Moshi-mapped response pairing a success flag, false when absent, with a nullable region.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRegionModel(
    val success: Boolean = false,
    val region: RegionModel?,
)
