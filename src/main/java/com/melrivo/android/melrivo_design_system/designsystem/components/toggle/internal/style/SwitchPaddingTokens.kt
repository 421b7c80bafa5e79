package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * Default padding tokens for Switch variants.
 *
 * Centralizes layout spacing values for consistent
 * alignment across all switch types.
 */
internal object SwitchPaddingTokens {
    /** Padding tokens for the large switch variant. */
    val Large = SwitchPaddings(
        vertical = SizeConstants.size6,
        iconToEdge = SizeConstants.size6,
        iconToTitle = SizeConstants.size4,
        titleToEdge = SizeConstants.size10,
        iconToNoTitleEdge = SizeConstants.size24
    )

    /** Padding tokens for the small switch variant. */
    val Small = SwitchPaddings(
        vertical = SizeConstants.size4,
        iconToEdge = SizeConstants.size4,
        iconToTitle = SizeConstants.size2,
        titleToEdge = SizeConstants.size10,
        iconToNoTitleEdge = SizeConstants.size20
    )
}
