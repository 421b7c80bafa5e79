/*
 * Holds a JSON-described action through a Moshi-generated adapter; every field is nullable and
 * defaults to null, so keys absent from the JSON stay null.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class Action(
    val title: Label? = null,
    val message: Label? = null,
    val command: String? = null,
    @Json(name = "link_url") val linkUrl: String? = null,
    @Json(name = "link_label") val linkLabel: Label? = null
)
