/*
 * Parsed JSON reply with status, success flag and URL; missing fields default to null.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareRideLinkResponse
    (val status: String? = null, val success: Boolean? = null, val url: String? = null)
