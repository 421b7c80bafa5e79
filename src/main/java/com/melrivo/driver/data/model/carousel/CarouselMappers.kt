/*
 * Convert parsed carousel models into UI-ready forms: CarouselItems becomes CarouselAnnouncements,
 * and a commission or news item becomes CarouselBackdropData for a backdrop. Each backdrop mapper
 * replaces null fields with empty fallbacks. It also fixes the button text, image and backdrop
 * type for its kind of item.
 */
package com.melrivo.driver.data.model.carousel

import com.melrivo.driver.R
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBackdropData
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBackdropType

/**
 * Null news entries are dropped, a null list becomes empty and null perks becomes false. The
 * commission passes through still nullable.
 */
fun CarouselItems.toAnnouncements(): CarouselAnnouncements {
    return CarouselAnnouncements(
        commission = this.commission,
        news = this.news?.filterNotNull() ?: emptyList(),
        perks = this.perks ?: false,
    )
}

fun CarouselCommission.toCarouselBackdropData(): CarouselBackdropData {
    return CarouselBackdropData(
        title = this.title ?: Label("", "", ""),
        description = this.description ?: Label("", "", ""),
        link = this.link ?: "",
        primaryBtnTextRes = R.string.carousel_commissions_offer_backdrop_more_details,
        imageRes = R.drawable.percentage_flower,
        type = CarouselBackdropType.COMMISSION,
        id = this.id ?: "",
    )
}

/**
 * Mirrors the commission mapper, but the description comes from content rather than description.
 */
fun CarouselNews.toCarouselBackdropData(): CarouselBackdropData {
    return CarouselBackdropData(
        title = this.title ?: Label("", "", ""),
        description = this.content ?: Label("", "", ""),
        link = this.link ?: "",
        primaryBtnTextRes = R.string.carousel_news_backdrop_external_link_CTA_read_more,
        imageRes = R.drawable.document,
        type = CarouselBackdropType.NEWS,
        id = this.id ?: "",
    )
}
