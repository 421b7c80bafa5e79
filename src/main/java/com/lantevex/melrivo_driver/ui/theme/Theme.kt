/*
 * Wraps content in a MaterialTheme built from the light palette, Typography and Shapes in this
 * package, so composables inside read them through MaterialTheme.
 */
package com.lantevex.melrivo_driver.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * This is the only palette, so there is no dark variant; roles not set here keep the lightColors
 * defaults.
 */
private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200
)

@Composable
fun MelrivoDriverTheme(content: @Composable() () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
