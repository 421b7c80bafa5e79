package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.dp

/**
 * Shared token sizes for icon-only button variants.
 */
internal object IconOnlyButtonSizeTokens {
    /**
     * Sizes step by 8.dp: 32, 40, 48, 56.
     */
    val Small = 32.dp
    val Default = 40.dp
    val Large = 48.dp
    /**
     * Same 56.dp as the FAB ButtonSize, but declared separately.
     */
    val ExtraLarge = 56.dp
}
