/*
 * Holds a name and path pair, both nullable, read through a Moshi-generated JSON adapter.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelModel(
    val name: String?,
    val path: String?
)
