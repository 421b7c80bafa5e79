/*
 * Groups the raw dp values into Small, Medium and Large padding presets, each giving a vertical, a
 * horizontal and a content padding.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

internal object StandardButtonPaddingTokens {

    val Small = StandardButtonPaddings(
        vertical = standardXSmallButtonPaddingTokens,
        horizontal = standardSmallButtonPaddingTokens,
        content = standardSmallButtonPaddingTokens,
    )

    /**
     * Medium keeps Small's 8dp content padding, so it differs from Small only in vertical padding
     * (6dp to 10dp) and horizontal padding (8dp to 12dp).
     */
    val Medium = StandardButtonPaddings(
        vertical = standardMediumButtonPaddingTokens,
        horizontal = standardLargeButtonPaddingTokens,
        content = standardSmallButtonPaddingTokens,
    )

    val Large = StandardButtonPaddings(
        vertical = standardLargeButtonPaddingTokens,
        horizontal = standardXLargeButtonPaddingTokens,
        content = standardLargeButtonPaddingTokens,
    )
}
