/*
 * Resolves a TypographyKey token to the matching stored style of a MelrivoTypography. It does this
 * both as an extension and as a two-argument top-level function that delegates to the extension.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * This when has no else branch, so it must cover every TypographyKey. Adding a key breaks
 * compilation until a branch is added here. The returned style already carries the family
 * defaulting done at construction.
 */
fun MelrivoTypography.fromToken(
    key: TypographyKey,
): TextStyle =
    when (key) {
        TypographyKey.Display1 -> display1
        TypographyKey.Display2 -> display2
        TypographyKey.Display3 -> display3
        TypographyKey.Display4 -> display4
        TypographyKey.Heading1 -> heading1
        TypographyKey.Heading2 -> heading2
        TypographyKey.Heading3 -> heading3
        TypographyKey.Heading4 -> heading4
        TypographyKey.Heading5 -> heading5
        TypographyKey.Heading6 -> heading6
        TypographyKey.BodyLargeRegular -> bodyLargeRegular
        TypographyKey.BodyLargeSemiBold -> bodyLargeSemiBold
        TypographyKey.BodyLargeBold -> bodyLargeBold
        TypographyKey.BodySmallRegular -> bodySmallRegular
        TypographyKey.BodySmallSemiBold -> bodySmallSemiBold
        TypographyKey.BodySmallBold -> bodySmallBold
        TypographyKey.CaptionLargeRegular -> captionLargeRegular
        TypographyKey.CaptionLargeSemiBold -> captionLargeSemiBold
    }

/**
 * On the JVM, the extension above also compiles to a static fromToken(MelrivoTypography,
 * TypographyKey). This function would clash with that signature without the distinct name.
 */
@JvmName("fromTokenOf")
fun fromToken(typography: MelrivoTypography, token: TypographyKey): TextStyle = typography.fromToken(token)
