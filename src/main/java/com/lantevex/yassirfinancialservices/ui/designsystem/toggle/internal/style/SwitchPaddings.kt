/*
 * Groups the five spacing values, all in Dp, that make up one switch padding preset.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.Dp

data class SwitchPaddings(
    val vertical: Dp,
    val iconToEdge: Dp,
    val iconToTitle: Dp,
    val titleToEdge: Dp,
    val iconToNoTitleEdge: Dp,
)
