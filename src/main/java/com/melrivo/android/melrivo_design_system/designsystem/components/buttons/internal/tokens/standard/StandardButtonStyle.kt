/*
 * Bundles everything one button variant at one size needs: a typography key, state colors, an icon
 * size and a padding set, so one value fully describes the style.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

data class StandardButtonStyle(
    val typographyKey: TypographyKey,
    val stateColors: ButtonStateColors,
    val iconSize: Dp,
    val paddings: StandardButtonPaddings,
)
