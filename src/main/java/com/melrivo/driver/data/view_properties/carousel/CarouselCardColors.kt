/*
 * Holds the colors a carousel card draws with; the border color may stay unspecified.
 */
package com.melrivo.driver.data.view_properties.carousel

import androidx.compose.ui.graphics.Color

data class CarouselCardColors(
    val sideIconTint: Color,
    val titleTextColor: Color,
    val cardBackground: Color,
    val borderColor: Color = Color.Unspecified
)
