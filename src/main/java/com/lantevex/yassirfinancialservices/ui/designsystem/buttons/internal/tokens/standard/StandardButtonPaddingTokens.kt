package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.unit.dp

/**
 * Padding tokens for standard button sizes.
 *
 * Small, Default, and Large sizes define vertical,
 * horizontal, and content spacing.
 */
object StandardButtonPaddingTokens {

    val Small: StandardButtonPaddings = StandardButtonPaddings(
        vertical = 6.dp, horizontal = 8.dp, content = 8.dp
    )

    /**
     * Default keeps the same 8.dp content spacing as Small, growing only vertical and horizontal
     * padding; Large alone widens content spacing.
     */
    val Default: StandardButtonPaddings = StandardButtonPaddings(
        vertical = 10.dp, horizontal = 12.dp, content = 8.dp
    )

    val Large: StandardButtonPaddings = StandardButtonPaddings(
        vertical = 12.dp, horizontal = 16.dp, content = 12.dp
    )
}
