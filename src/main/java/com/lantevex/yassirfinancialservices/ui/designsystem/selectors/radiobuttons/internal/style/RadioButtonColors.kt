/*
 * Concrete Compose colors for one radio button state, produced from a RadioButtonColorKeys set.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style

import androidx.compose.ui.graphics.Color

internal data class RadioButtonColors(
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
    val textColor: Color
)
