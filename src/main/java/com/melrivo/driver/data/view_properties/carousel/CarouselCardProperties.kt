/*
 * Bundles a carousel card's texts, icons, flags and colors, and derives its border and background
 * from the stroke flag.
 */
package com.melrivo.driver.data.view_properties.carousel

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

data class CarouselCardProperties(
    val titleId: String = "",
    val sectionTitle: String,
    val sectionDescription: String,
    val buttonTitle: String,
    val isActionRequired: Boolean = false,
    val sideIcon: Int,
    val carouselCardColors: CarouselCardColors,
    val isStroked: Boolean = false,
    val isCardClickable: Boolean = false,
    val actionBtnIconRes: Int? = null
) {
    /**
     * A one-dp border in the border color when stroked, else null.
     */
    val border = if (isStroked) BorderStroke(1.dp, carouselCardColors.borderColor) else null
    /**
     * Stroked cards get an unspecified background, so border and fill never both apply.
     */
    val backgroundColor = if (isStroked) Color.Unspecified else carouselCardColors.cardBackground
}
