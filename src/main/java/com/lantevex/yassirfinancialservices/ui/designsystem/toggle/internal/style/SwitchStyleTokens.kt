/*
 * Pairs each switch size with its outline, icon sizes, padding preset and typography key.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object SwitchStyleTokens {
    /**
     * The icon is 6.dp smaller than its 20.dp background and uses the Large paddings.
     */
    val large = SwitchStyle(
        outlineWidth = 2.dp,
        iconBackgroundSize = 20.dp,
        iconSize = 14.dp,
        paddings = SwitchPaddingTokens.Large,
        typographyKey = TypographyKey.BodySmallSemiBold,
    )
    /**
     * Shares the 2.dp outline with large, and every other value is smaller or different.
     */
    val small = SwitchStyle(
        outlineWidth = 2.dp,
        iconBackgroundSize = 16.dp,
        iconSize = 12.dp,
        paddings = SwitchPaddingTokens.Small,
        typographyKey = TypographyKey.CaptionLargeRegular,
    )
}
