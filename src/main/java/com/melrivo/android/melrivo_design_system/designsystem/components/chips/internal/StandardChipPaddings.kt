/*
 * Groups a chip's spacing values; focusShadow falls back to size4 because neither preset in
 * StandardChipPaddingTokens sets it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal data class StandardChipPaddings(
    val vertical: Dp,
    val horizontal: Dp,
    val content: Dp,
    val focusShadow: Dp = SizeConstants.size4
)
