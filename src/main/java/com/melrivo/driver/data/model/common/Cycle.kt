/*
 * Period bounds parsed by Moshi, kept as raw strings, with null when missing.
 */
package com.melrivo.driver.data.model.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cycle(
    val from: String? = null,
    val to: String? = null
)
