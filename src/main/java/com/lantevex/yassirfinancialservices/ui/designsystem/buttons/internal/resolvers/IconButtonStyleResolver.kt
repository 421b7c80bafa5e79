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
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Primary.Small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Primary.Default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Primary.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Primary.ExtraLarge
}

internal fun MelrivoButtonSize.toSecondaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Secondary.Small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Secondary.Default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Secondary.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Secondary.ExtraLarge
}

/**
 * Same size-to-token mapping as the primary resolver, but drawn from the Textual token group.
 */
internal fun MelrivoButtonSize.toTextualIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Textual.Small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Textual.Default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Textual.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Textual.ExtraLarge
}

internal fun MelrivoButtonSize.toBrandedIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Branded.Small
    MelrivoButtonSize.Default -> IconOnlyButtonStyleTokens.Branded.Default
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Branded.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Branded.ExtraLarge
}
