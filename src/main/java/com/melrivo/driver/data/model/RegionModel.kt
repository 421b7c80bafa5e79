/*
 * Groups three LevelModel entries read by Moshi, and any of them may be absent.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionModel(
    val level1: LevelModel?,
    val level2: LevelModel?,
    val level3: LevelModel?
)
