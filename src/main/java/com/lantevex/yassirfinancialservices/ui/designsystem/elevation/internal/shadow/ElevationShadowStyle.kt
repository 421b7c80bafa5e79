package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * A single shadow layer definition.
 */
data class ElevationShadowStyle(
    val elevation: Dp,
    val colorKey: MelrivoColorSchemeKey,
    val alpha: Float,
    val verticalOffset: Dp
)
