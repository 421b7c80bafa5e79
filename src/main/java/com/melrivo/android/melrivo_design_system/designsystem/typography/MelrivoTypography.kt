/*
 * Bundles the design system's text styles into one immutable value of Compose TextStyle fields:
 * four display sizes, six headings, and body large, body small and caption sets that vary by
 * weight and decoration.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle

/**
 * All 27 parameters are required and have no defaults, so every style must be supplied; as a data
 * class it offers copy, letting callers replace single styles, such as copy(heading1 = ...).
 */
data class MelrivoTypography(
    // Headings
    val display1: TextStyle,
    val display2: TextStyle,
    val display3: TextStyle,
    val display4: TextStyle,

    val heading1: TextStyle,
    val heading2: TextStyle,
    val heading3: TextStyle,
    val heading4: TextStyle,
    val heading5: TextStyle,
    val heading6: TextStyle,
    // Body Large
    val bodyLargeRegular: TextStyle,
    val bodyLargeRegularUnderlined: TextStyle,
    val bodyLargeRegularStrikethrough: TextStyle,
    val bodyLargeSemiBold: TextStyle,
    val bodyLargeSemiBoldUnderlined: TextStyle,
    val bodyLargeBold: TextStyle,
    // Body Small
    val bodySmallRegular: TextStyle,
    val bodySmallRegularUnderlined: TextStyle,
    val bodySmallRegularStrikethrough: TextStyle,
    val bodySmallSemiBold: TextStyle,
    val bodySmallSemiBoldUnderlined: TextStyle,
    val bodySmallBold: TextStyle,
    // Caption
    val captionLargeRegular: TextStyle,
    val captionLargeRegularUnderlined: TextStyle,
    val captionLargeRegularStrikethrough: TextStyle,
    val captionLargeSemiBold: TextStyle,
    val captionLargeSemiBoldUnderlined: TextStyle,
)
