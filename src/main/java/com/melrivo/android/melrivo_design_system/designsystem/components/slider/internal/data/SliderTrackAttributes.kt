/*
 * Bundles the colors, heights, dot sizes and shape of the slider track and its progress part. Size
 * and shape defaults come from SliderConstants, so changing a constant there changes every
 * instance built without explicit values. Colors are held as scheme keys, and the theme that
 * resolves them decides the actual color.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Being a data class, two instances with equal fields compare equal.
 */
data class SliderTrackAttributes(
    val trackColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfacePrimaryContainerAlt,
    val trackDotColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfaceNeutralHighTertiary,
    val progressColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
    val progressDotColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
    val trackHeight: Dp = SliderConstants.trackHeight,
    val trackDotSize: Dp = SliderConstants.trackDotSize,
    val progressHeight: Dp = SliderConstants.progressHeight,
    val progressDotSize: Dp = SliderConstants.progressDotSize,
    val shape: Shape = RoundedCornerShape(SliderConstants.trackRoundedCornerSize)
)
