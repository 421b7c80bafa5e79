/*
 * Null-free carousel data that toAnnouncements builds from CarouselItems.
 */
package com.melrivo.driver.data.model.carousel

data class CarouselAnnouncements(
    val commission: CarouselCommission? = null,
    val news: List<CarouselNews> = emptyList(),
    val perks: Boolean = false,
)
