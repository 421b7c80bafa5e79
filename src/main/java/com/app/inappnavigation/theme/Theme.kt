/*
 * Applies this package's palette, typography and shapes to content through MaterialTheme.
 */
package com.app.inappnavigation.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Color slots not named here keep the lightColors defaults.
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
        shapes = shapes,
        content = content
    )
}
