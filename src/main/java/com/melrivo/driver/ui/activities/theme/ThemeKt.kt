/*
 * Wraps content in MaterialTheme using this package's palette, typography and shapes.
 */
package com.melrivo.driver.ui.activities.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * lightColors overrides only primary, primaryVariant and secondary; every other Material color
 * keeps its lightColors default.
 */
private val LightColorPalette = lightColors(
primary = darkGreyColor,
primaryVariant = iconColor,
secondary = iconColor
)

@Composable
fun MelrivoDriverTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = typography,
        shapes = Shapes,
        content = content
    )
}
