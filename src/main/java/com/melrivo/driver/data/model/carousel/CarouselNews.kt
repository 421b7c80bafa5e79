/*
 * Moshi-parsed news item; toCarouselBackdropData uses content, not shortDescription, as the
 * backdrop description.
 */
package com.melrivo.driver.data.model.carousel

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class CarouselNews(
    val id: String? = null,
    val title: Label? = null,
    val shortDescription: Label? = null,
    val content: Label? = null,
    val link: String? = "",
)
