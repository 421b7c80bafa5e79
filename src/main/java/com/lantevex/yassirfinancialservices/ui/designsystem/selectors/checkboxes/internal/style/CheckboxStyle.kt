/*
 * Keeps the checkbox's fixed visual constants: typography keys for the title and description, plus
 * dp sizes for the box, its corner rounding, its outline stroke and its internal spacing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Constants and default values for the Checkbox component.
 */
internal object CheckboxStyle {

    val titleTextStyle: TypographyKey = TypographyKey.CaptionLargeSemiBold

    val descriptionTextStyle: TypographyKey = TypographyKey.CaptionLargeRegular

    val buttonSize = 16.dp

    val cornersRadius = 4.dp

    val outlineWidth = 1.dp

    val internalPadding = 8.dp
}
