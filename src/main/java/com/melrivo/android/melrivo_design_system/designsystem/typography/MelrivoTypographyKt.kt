/*
 * Declares the composition local that carries the active MelrivoTypography down the tree. Its
 * default holds TextStyle.Default in every slot, so text read without a provider gets no Melrivo
 * font, size or line height. A provider must supply a real set, such as one built by
 * rememberTypography.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * staticCompositionLocalOf does not track individual reads, so changing the provided value
 * recomposes the whole subtree under the provider.
 */
public val LocalTypography: ProvidableCompositionLocal<MelrivoTypography> = staticCompositionLocalOf {
    // The 27 arguments match the 27 TypographyKey entries one for one.
    MelrivoTypography(
        // Display.
        display1 = TextStyle.Default,
        display2 = TextStyle.Default,
        display3 = TextStyle.Default,
        display4 = TextStyle.Default,

        // Heading.
        heading1 = TextStyle.Default,
        heading2 = TextStyle.Default,
        heading3 = TextStyle.Default,
        heading4 = TextStyle.Default,
        heading5 = TextStyle.Default,
        heading6 = TextStyle.Default,

        // BodyLarge.
        bodyLargeRegular = TextStyle.Default,
        bodyLargeRegularUnderlined = TextStyle.Default,
        bodyLargeRegularStrikethrough = TextStyle.Default,
        bodyLargeSemiBold = TextStyle.Default,
        bodyLargeSemiBoldUnderlined = TextStyle.Default,
        bodyLargeBold = TextStyle.Default,

        // BodySmall.
        bodySmallRegular = TextStyle.Default,
        bodySmallRegularUnderlined = TextStyle.Default,
        bodySmallRegularStrikethrough = TextStyle.Default,
        bodySmallSemiBold = TextStyle.Default,
        bodySmallSemiBoldUnderlined = TextStyle.Default,
        bodySmallBold = TextStyle.Default,

        // Caption.
        captionLargeRegular = TextStyle.Default,
        captionLargeRegularUnderlined = TextStyle.Default,
        captionLargeRegularStrikethrough = TextStyle.Default,
        captionLargeSemiBold = TextStyle.Default,
        captionLargeSemiBoldUnderlined = TextStyle.Default,
    )
}
