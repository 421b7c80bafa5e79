/*
 * Holds the typography keys for a titled section's title, subtitle, description and caption, plus
 * the vertical gap between title and subtitle.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.titledsection.internal

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

data class TitleSectionStyle(
    val title: TypographyKey,
    val subtitle: TypographyKey,
    val description: TypographyKey,
    val caption: TypographyKey,
    val titleSubtitlePadding: Dp
)
