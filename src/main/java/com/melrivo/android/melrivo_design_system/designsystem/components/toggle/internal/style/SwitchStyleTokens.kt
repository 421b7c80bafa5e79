package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Default style tokens for different switch variants.
 *
 * Centralizes layout and typography values for consistent rendering.
 */
internal object SwitchStyleTokens {
    /** Style tokens for the large switch variant. */
    val large = SwitchStyle(
        height = SizeConstants.size32,
        outlineWidth = SizeConstants.size2,
        iconBackgroundSize = SizeConstants.size20,
        iconSize = SizeConstants.size14,
        paddings = SwitchPaddingTokens.Large,
        typographyKey = TypographyKey.BodySmallSemiBold
    )

    /** Style tokens for the small switch variant. */
    val small = SwitchStyle(
        height = SizeConstants.size24,
        outlineWidth = SizeConstants.size2,
        iconBackgroundSize = SizeConstants.size16,
        iconSize = SizeConstants.size12,
        paddings = SwitchPaddingTokens.Small,
        typographyKey = TypographyKey.CaptionLargeRegular
    )
}
