package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

/**
 * A composite shadow definition consisting of two shadow layers.
 */
data class ElevationShadow(
    val layer1: ElevationShadowStyle,
    val layer2: ElevationShadowStyle
)
