/*
 * One shadow layer. Its colour is held as a scheme key rather than a Color, so tokens can be built
 * outside composition.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

data class ElevationShadowStyle(
    val elevation: Dp,
    val colorKey: MelrivoColorSchemeKey,
    val alpha: Float,
    val verticalOffset: Dp,
)
