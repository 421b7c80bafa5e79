package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.unit.Dp

/**
 * Represents the padding values for a button component.
 */
data class StandardButtonPaddings(val vertical: Dp, val horizontal: Dp, val content: Dp)
