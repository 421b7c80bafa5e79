/*
 * Data holders for trip-cancellation reasons: a response listing reason items, plus Moshi-adapted
 * payloads describing the request context and the chosen reason.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

data class CancelTripReasonsModel(
    val success: Boolean? = null,
    val items: List<Items>? = null
) {
    data class Items(
        val priority: Int? = null,
        val desc: Label? = null,
        @Json(name = "comment_allowed")
        val commentAllowed: Boolean? = null,
        @Json(name = "_id")
        val id: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class CancelTripReasonsDetails(val category: String, val type: String, val entity: String, val country: String)
    @JsonClass(generateAdapter = true)
    data class SubmitCancelReason(val reasonId: String, val comment: String?)
}
