package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import androidx.compose.ui.unit.dp

/** Floating Action Button size tokens. */
internal object FloatingActionButtonSizeTokens {
    /**
     * A 32.dp icon inside the 56.dp button leaves 12.dp on each side.
     */
    val IconSize = 32.dp
    val ButtonSize = 56.dp
}
