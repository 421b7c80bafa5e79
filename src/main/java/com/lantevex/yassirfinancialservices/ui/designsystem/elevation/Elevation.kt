package com.lantevex.yassirfinancialservices.ui.designsystem.elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow.melrivoElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ShadowPosition

/**
 * Public entry point that forwards to the internal melrivoElevation; the shadow sits at the top
 * unless another ShadowPosition is passed.
 */
fun Modifier.elevation(
    style: ElevationStyle,
    shape: Shape,
    shadowPosition: ShadowPosition = ShadowPosition.Top,
): Modifier {
    return this.melrivoElevation(style, shape, shadowPosition)
}
