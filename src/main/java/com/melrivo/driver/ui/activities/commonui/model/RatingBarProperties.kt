package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Look and behaviour of a RatingBar; with enableTouch off it only shows the rating. */
data class RatingBarProperties(
    val rating: Float = 0f,
    val emptyStarsColor: Color,
    val filledStarsColor: Color,
    val starSize: Dp,
    val enableTouch: Boolean = false,
    val spaceBetween: Dp = 4.dp,
    val numStars: Int = 5,
)
