/*
 * Describes how the slider thumb is drawn. Colors are scheme keys resolved against a theme
 * elsewhere, not concrete colors, and every field has a default, so copy() can override single
 * values.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

data class SliderThumbAttributes(
    val fillColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
    val borderColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.OutlinePrimary,
    val borderThickness: Dp = SizeConstants.size4,
    val thumbSize: Dp = SizeConstants.size20
)
