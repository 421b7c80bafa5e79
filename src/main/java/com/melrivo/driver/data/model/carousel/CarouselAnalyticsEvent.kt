/*
 * Holds the names of carousel analytics events and a key, each a plain string.
 */
package com.melrivo.driver.data.model.carousel

data class CarouselAnalyticsEvent(
    val onMoreEventName: String = "",
    val onCloseEventName: String = "",
    val keyName: String = "",
)
