package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.dp

/**
 * Shared token sizes for icon-only button variants.
 */
internal object IconOnlyButtonSizeTokens {
    /**
     * Sizes step by 8.dp: 32, 40, 48, 56.
     */
    val small = 32.dp
    val default = 40.dp
    val large = 48.dp
    /**
     * Same 56.dp as the FAB ButtonSize, but declared separately.
     */
    val extraLarge = 56.dp
}
