/*
 * Holds a commission offer as parsed by Moshi, with every field nullable, so
 * toCarouselBackdropData supplies a fallback for each field it reads.
 */
package com.melrivo.driver.data.model.carousel

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class CarouselCommission(
    val id: String? = null,
    val title: Label? = null,
    val shortDescription: Label? = null,
    val description: Label? = null,
    val link: String? = "",
    val shareText: Label? = null,
    val isNewDriver: Boolean? = false,
)
