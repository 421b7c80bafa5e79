/*
 * Declares the size and color tokens that an icon-only button needs; FloatingActionButtonStyle
 * extends it, so floating action button styles must supply these three as well.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors

/**
 * Icon only button's style tokens.
 */
internal interface IconOnlyButtonStyle {
    val buttonSize: Dp
    val iconSize: Dp
    val stateColors: ButtonStateColors
}
