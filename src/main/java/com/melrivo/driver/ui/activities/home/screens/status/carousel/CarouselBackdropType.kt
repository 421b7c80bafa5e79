/*
 * Lists the kinds a carousel backdrop can have; CarouselBackdropData uses NONE by default.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel

enum class CarouselBackdropType {
    NEWS,
    COMMISSION,
    NONE,
}
