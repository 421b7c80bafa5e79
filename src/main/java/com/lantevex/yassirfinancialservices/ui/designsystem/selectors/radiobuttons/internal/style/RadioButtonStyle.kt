/*
 * Fixed typography keys and sizes for the radio button: a 16 dp control, an 8 dp inner icon, a 1
 * dp outline and 8 dp of padding.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style

import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object RadioButtonStyle {
    val titleTextStyle = TypographyKey.CaptionLargeSemiBold
    val descriptionTextStyle = TypographyKey.CaptionLargeRegular
    val buttonSize = 16.dp
    val iconSize = 8.dp
    val outlineWidth = 1.dp
    val internalPadding = 8.dp
}
