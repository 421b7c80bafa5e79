/*
 * Defines the two fixed padding presets, Large and Small, as SwitchPaddings values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.dp

internal object SwitchPaddingTokens {
    /**
     * Each spacing here is equal to or greater than the matching one in Small.
     */
    val Large = SwitchPaddings(
        vertical = 6.dp,
        iconToEdge = 6.dp,
        iconToTitle = 4.dp,
        titleToEdge = 10.dp,
        iconToNoTitleEdge = 24.dp
    )
    /**
     * Only titleToEdge is the same as in Large, at 10.dp.
     */
    val Small = SwitchPaddings(
        vertical = 4.dp,
        iconToEdge = 4.dp,
        iconToTitle = 2.dp,
        titleToEdge = 10.dp,
        iconToNoTitleEdge = 20.dp
    )
}
