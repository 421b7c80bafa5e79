/*
 * Holds fixed dp icon sizes per button size; small and default are both 16.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import androidx.compose.ui.unit.dp

object ButtonIconSizeTokens {
    val small = 16.dp
    val default = 16.dp
    val large = 24.dp
    val extraLarge = 32.dp
}
