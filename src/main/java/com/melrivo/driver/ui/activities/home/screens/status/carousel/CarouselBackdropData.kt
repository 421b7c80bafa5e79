/*
 * Describes one carousel backdrop: its title and description labels, link, button text and image
 * resources, and its type.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel

import com.melrivo.driver.R
import com.melrivo.driver.data.model.common.Label

/**
 * Only id has no default, so every instance must be given one.
 */
data class CarouselBackdropData(
    val title: Label = Label("", "", ""),
    val description: Label = Label("", "", ""),
    val link: String = "",
    val primaryBtnTextRes: Int = R.string.carousel_news_backdrop_external_link_CTA_read_more,
    val imageRes: Int = R.drawable.document,
    val type: CarouselBackdropType = CarouselBackdropType.NONE,
    val id: String
)
