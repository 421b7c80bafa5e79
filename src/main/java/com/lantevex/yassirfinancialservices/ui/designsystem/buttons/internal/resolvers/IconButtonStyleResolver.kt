/*
 * Maps a MelrivoButtonSize to the icon-only button style for one of four variants: Primary,
 * Secondary, Textual and Branded. Each function reads the field named after the size from the
 * matching group in IconOnlyButtonStyleTokens. The caller picks the function by variant and calls
 * it on the size.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyleTokens

/**
 * Every size, including ExtraLarge, maps to a token here, so unlike the standard-button resolvers
 * these four functions never throw. Each when lists every size with no else branch. A new
 * MelrivoButtonSize will not compile until it has a branch.
 */
internal fun MelrivoButtonSize.toPrimaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Primary.small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Primary.default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Primary.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Primary.extraLarge
}

/**
 * Same size-to-field mapping as the primary function, but read from the Secondary group, so Large
 * yields IconOnlyButtonStyleTokens.Secondary.large.
 */
internal fun MelrivoButtonSize.toSecondaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Secondary.small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Secondary.default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Secondary.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Secondary.extraLarge
}

/**
 * Reads the Textual group, so Small yields IconOnlyButtonStyleTokens.Textual.small and ExtraLarge
 * yields Textual.extraLarge.
 */
internal fun MelrivoButtonSize.toTextualIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Textual.small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Textual.default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Textual.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Textual.extraLarge
}

/**
 * Reads the Branded group, so Default yields IconOnlyButtonStyleTokens.Branded.default.
 */
internal fun MelrivoButtonSize.toBrandedIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Branded.small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Branded.default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Branded.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Branded.extraLarge
}
