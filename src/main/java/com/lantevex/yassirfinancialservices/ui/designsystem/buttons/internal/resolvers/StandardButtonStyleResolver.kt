package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyleTokens

/**
 * This text becomes the IllegalStateException message when an ExtraLarge size reaches a
 * standard-button resolver.
 */
internal const val STYLE_NOT_SUPPORTED_MESSAGE = "Given size not supported for standard button"

/**
 * Small, Default and Large map to tokens. ExtraLarge throws at call time, so callers must not pass
 * ExtraLarge to any of the four standard resolvers. Only the icon-only resolvers accept it.
 */
internal fun MelrivoButtonSize.toPrimaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Primary.Small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Primary.Default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Primary.Large
    // Because extraLargeNotSupportedError returns Nothing, it satisfies the StandardButtonStyle
    // return type while keeping the when exhaustive.
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toSecondaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Secondary.Small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Secondary.Default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Secondary.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toTextualStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Textual.Small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Textual.Default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Textual.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toBrandedStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Branded.Small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Branded.Default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Branded.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

/** Standard buttons have no extra-large style. */
internal fun extraLargeNotSupportedError(): Nothing = error(message = STYLE_NOT_SUPPORTED_MESSAGE)
