/*
 * Parses the reply's updated_at field as a raw string, null when absent.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitReviewResponse(@Json(name = "updated_at")
                                val updatedAt: String?)
