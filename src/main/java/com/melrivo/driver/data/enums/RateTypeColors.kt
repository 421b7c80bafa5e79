/*
 * Bundles three Compose colors, for progress, track and text, into one value.
 */
package com.melrivo.driver.data.enums

import androidx.compose.ui.graphics.Color

class RateTypeColors (
    val progressColor : Color,
    val trackColor : Color,
    val textColor : Color,
)
