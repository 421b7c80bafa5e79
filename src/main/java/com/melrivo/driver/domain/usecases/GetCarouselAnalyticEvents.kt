/*
 * Chooses the analytics event names and id key for a carousel backdrop type. Instances are built
 * directly with a type, not injected, and the event is read through the getter.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.carousel.CarouselAnalyticsEvent
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBackdropType
import com.melrivo.driveranalytics.data.CarouselEventType

class GetCarouselAnalyticEvents(val type: CarouselBackdropType) {

    /**
     * A new object is built on each read. NEWS gets the explore-more and close events with key
     * "news_id"; every other type falls to the commission events with key "commission_id".
     */
    val event: CarouselAnalyticsEvent
        get() = when (type) {
            CarouselBackdropType.NEWS -> CarouselAnalyticsEvent(
                onMoreEventName = CarouselEventType.CAROUSEL_EXPLORE_MORE_CLICKED.name,
                onCloseEventName = CarouselEventType.CAROUSEL_CLOSE_CLICKED.name,
                keyName = "news_id"
            )
            else -> {
                CarouselAnalyticsEvent(
                    onMoreEventName = CarouselEventType.CAROUSEL_COMMISSION_EXPLORE_NOW_CLICKED.name,
                    onCloseEventName = CarouselEventType.CAROUSEL_COMMISSION_CLOSE_CLICKED.name,
                    keyName = "commission_id"
                )
            }
        }

}
