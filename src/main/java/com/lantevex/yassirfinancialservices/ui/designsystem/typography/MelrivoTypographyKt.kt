@file:JvmName("MelrivoTypographyKt")

package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Static local: replacing the provided value recomposes the whole subtree below it. Without a
 * provider, readers get latinMelrivoTypography built with gellix.
 */
val LocalTypography: ProvidableCompositionLocal<MelrivoTypography> =
    staticCompositionLocalOf {
        latinMelrivoTypography(
            fontFamily = com.lantevex.yassirfinancialservices.ui.designsystem.typography.FontFamily.Gellix,
        )
    }

// Applies the given family only when the style doesn't set one itself.
internal fun TextStyle.withDefaultFontFamily(family: FontFamily): TextStyle =
    if (fontFamily != null) this else copy(fontFamily = family)
