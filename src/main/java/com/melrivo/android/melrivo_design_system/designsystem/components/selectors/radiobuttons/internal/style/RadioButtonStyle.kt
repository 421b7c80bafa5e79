package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the visual style of the radio button.
 *
 * @property titleTextStyle The text style for the title of the radio button.
 * @property descriptionTextStyle The text style for the description of the radio button.
 * @property buttonSize The size of the radio button.
 * @property iconSize The size (diameter) of the radio button's inner circle.
 * @property outlineWidth The width of the radio button's outline.
 * @property internalPadding The internal padding value of the radio button.
 */
enum class RadioButtonStyle(
    internal val titleTextStyle: TypographyKey,
    internal val descriptionTextStyle: TypographyKey,
    internal val buttonSize: RadioButtonSize,
    internal val iconSize: Dp,
    internal val outlineWidth: Dp,
    internal val internalPadding: Dp
) {
    /**
     * Small and Large differ only in buttonSize and iconSize. Typography, outline width and
     * padding are shared.
     */
    Small(
        titleTextStyle = TypographyKey.CaptionLargeSemiBold,
        descriptionTextStyle = TypographyKey.CaptionLargeRegular,
        buttonSize = RadioButtonSize.Small,
        iconSize = iconSizeSmall,
        outlineWidth = outlineWidth,
        internalPadding = internalPadding
    ),
    /**
     * On the right side, outlineWidth and internalPadding refer to the file-level values, not the
     * constructor parameters.
     */
    Large(
        titleTextStyle = TypographyKey.CaptionLargeSemiBold,
        descriptionTextStyle = TypographyKey.CaptionLargeRegular,
        buttonSize = RadioButtonSize.Large,
        iconSize = iconSizeLarge,
        outlineWidth = outlineWidth,
        internalPadding = internalPadding
    )
}
