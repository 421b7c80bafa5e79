package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import androidx.compose.ui.unit.dp

/**
 * Icon edge length for each button size, in dp.
 */
object ButtonIconSizeTokens {
    val Small = 16.dp
    /**
     * Same value as Small; the two are set separately.
     */
    val Default = 16.dp
    val Large = 24.dp
    val ExtraLarge = 32.dp
}
