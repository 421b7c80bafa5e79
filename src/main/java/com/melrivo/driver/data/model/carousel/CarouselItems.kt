/*
 * Moshi-parsed carousel payload with nullable fields, which toAnnouncements normalizes.
 */
package com.melrivo.driver.data.model.carousel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselItems(
    val commission: CarouselCommission? = null,
    val news: List<CarouselNews>? = null,
    val perks: Boolean? = false,
)
