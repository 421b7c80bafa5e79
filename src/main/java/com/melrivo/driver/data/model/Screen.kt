/*
 * Holds JSON with an optional code and a required Label for the title and the body.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class Screen(
    val code: String?,
    val title: Label,
    val body: Label
)
