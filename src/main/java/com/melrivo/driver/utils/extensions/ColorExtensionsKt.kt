/*
 * Flattens a translucent color onto a background, white by default, by blending each channel by
 * alpha.
 */
@file:JvmName("ColorExtensionsKt")

package com.melrivo.driver.utils.extensions

import androidx.compose.ui.graphics.Color
import com.melrivo.driver.ui.activities.theme.whiteColor

fun Color.toOpaqueColor(backgroundColor: Color = whiteColor): Color {
    val alphaColor = alpha
    // Alpha becomes 1, so black at alpha 0.5 over white gives 0.5 grey.
    return Color(
        red = (1 - alphaColor) * backgroundColor.red + alphaColor * this.red,
        green = (1 - alphaColor) * backgroundColor.green + alphaColor * this.green,
        blue = (1 - alphaColor) * backgroundColor.blue + alphaColor * this.blue,
    )
}
