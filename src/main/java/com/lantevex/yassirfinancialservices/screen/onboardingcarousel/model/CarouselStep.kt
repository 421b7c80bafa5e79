package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.DpSize

/**
 * A single step (slide) in the onboarding carousel.
 */
data class CarouselStep(
    val image: Image,
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
) {
    /**
     * Illustration displayed on a carousel slide.
     *
     * The size is specified in **width × height** order.
     */
    data class Image(
        @param:DrawableRes val res: Int,
        val size: DpSize,
    )
}
