/*
 * A reply status parsed by Moshi. Each field defaults to null when the JSON omits it.
 */
package com.melrivo.driver.data.model.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse(
    val success: Boolean? = null,
    val successMessageKey: String? = null,
    val successMessage: String? = null
)
