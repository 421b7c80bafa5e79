/*
 * Pairs each chip size with a default text style, an icon dimension and the padding set it lays
 * out with; padding stays internal, so callers outside the module read only typography and icon
 * size.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal.StandardChipPaddingTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal.StandardChipPaddings
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

enum class MelrivoChipSize(val defaultTypographyKey: TypographyKey, val iconSize: Dp, internal val padding: StandardChipPaddings) {
    Small(TypographyKey.BodySmallRegular, SizeConstants.size16, StandardChipPaddingTokens.Small),

    /**
     * Both sizes share the same default typography key and differ only in icon dimension and
     * padding tokens.
     */
    Large(TypographyKey.BodySmallRegular, SizeConstants.size20, StandardChipPaddingTokens.Large),
}
