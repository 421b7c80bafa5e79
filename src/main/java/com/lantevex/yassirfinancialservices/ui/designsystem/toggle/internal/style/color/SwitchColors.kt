package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import androidx.compose.ui.graphics.Color

/**
 * Resolved runtime Switch colors.
 * Immutable.
 */
data class SwitchColors(
    val background: Color,
    val icon: Color,
    val iconBackground: Color,
    val title: Color,
    val outline: Color
)
