/*
 * Holds the three padding dp values that one button size preset uses.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.unit.Dp

data class StandardButtonPaddings(
    val vertical: Dp,
    val horizontal: Dp,
    val content: Dp,
)
