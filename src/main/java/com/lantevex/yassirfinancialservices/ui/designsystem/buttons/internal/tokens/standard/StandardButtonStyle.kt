package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Represents the design tokens and style parameters for a standard button.
 *
 * This data class includes typography, color, iconSize, padding, and other styling
 * aspects that define the visual appearance of buttons in different states.
 *
 * @param typographyKey The typography style to be used for the button text
 * @param stateColors Container and content colors for different button states
 * @param iconSize Size of the icon within the button
 * @param paddings Inner spacing around the button content
 * @param textDecoration Optional text decoration (e.g., underline, line-through)
 */
data class StandardButtonStyle(
    val typographyKey: TypographyKey,
    val stateColors: ButtonStateColors,
    val iconSize: Dp,
    val paddings: StandardButtonPaddings,
    val textDecoration: TextDecoration? = null
)
