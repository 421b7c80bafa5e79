/*
 * Declares the tokens an icon-only button style needs: per-state colors, plus the icon and overall
 * button dimensions in Dp.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors

/** Icon-only button style contract. */
interface IconOnlyButtonStyle {
    val stateColors: ButtonStateColors
    val iconSize: Dp
    val buttonSize: Dp
}
