package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.style

import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Same in every state; only colors change per state.
 */
internal object RadioButtonStyle {
    val TitleTextStyle = TypographyKey.CaptionLargeSemiBold
    val DescriptionTextStyle = TypographyKey.CaptionLargeRegular
    val ButtonSize = 16.dp
    /**
     * Half of ButtonSize: 8.dp of 16.dp.
     */
    val IconSize = 8.dp
    val OutlineWidth = 1.dp
    val InternalPadding = 8.dp
}
