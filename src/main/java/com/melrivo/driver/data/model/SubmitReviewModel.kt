/*
 * Wraps an optional review of rating and comment, and pairs it with a trip id for sending.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitReviewModel(
    val review: Review?
) {
    @JsonClass(generateAdapter = true)
    data class Review(
        val rating: Int? = 0,
        val comment: String?
    )

    /**
     * Nests the whole SubmitReviewModel, so the JSON carries review inside review.
     */
    @JsonClass(generateAdapter = true)
    data class SendReviewDetails(
        val tripId: String,
        val review: SubmitReviewModel?
    )
}
