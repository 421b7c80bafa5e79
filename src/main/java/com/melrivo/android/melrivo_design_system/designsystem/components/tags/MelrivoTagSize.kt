/*
 * Bundles the typography key, icon size and padding set for each of four tag sizes, so choosing
 * one enum value fixes all three together.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagPaddingTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagPaddings
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagIconSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

enum class MelrivoTagSize(
    val defaultTypographyKey: TypographyKey,
    val iconSize: Dp,
    internal val padding: StandardTagPaddings,
) {
    Small(
        defaultTypographyKey = TypographyKey.CaptionLargeRegular,
        iconSize = TagIconSizeTokens.Small,
        padding = StandardTagPaddingTokens.small,
    ),
    Medium(
        defaultTypographyKey = TypographyKey.CaptionLargeRegular,
        iconSize = TagIconSizeTokens.Medium,
        padding = StandardTagPaddingTokens.medium,
    ),
    /**
     * From Large upward, the default text switches from the caption style to the body style.
     */
    Large(
        defaultTypographyKey = TypographyKey.BodyLargeRegular,
        iconSize = TagIconSizeTokens.Large,
        padding = StandardTagPaddingTokens.large,
    ),
    ExtraLarge(
        defaultTypographyKey = TypographyKey.BodyLargeRegular,
        iconSize = TagIconSizeTokens.ExtraLarge,
        padding = StandardTagPaddingTokens.extraLarge,
    ),
}
