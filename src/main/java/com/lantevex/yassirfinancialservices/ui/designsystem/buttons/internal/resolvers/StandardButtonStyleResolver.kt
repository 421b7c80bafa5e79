/*
 * Maps a MelrivoButtonSize to the standard button style for one of four variants by reading the
 * matching field of a StandardButtonStyleTokens group. Small, Default and Large each return a
 * token. ExtraLarge has no standard style, so every function sends it to
 * extraLargeNotSupportedError, which throws IllegalStateException with
 * STYLE_NOT_SUPPORTED_MESSAGE. Callers must rule out ExtraLarge first, or use the icon-only
 * resolvers, which accept it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyleTokens

/**
 * Shared by all four resolvers through extraLargeNotSupportedError, so the message does not name
 * the variant that failed.
 */
internal const val STYLE_NOT_SUPPORTED_MESSAGE = "Given size not supported for standard button"

internal fun MelrivoButtonSize.toPrimaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Primary.small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Primary.default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Primary.large
    // The helper returns Nothing, so this branch type-checks as a StandardButtonStyle and the when
    // stays exhaustive without an else.
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toSecondaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Secondary.small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Secondary.default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Secondary.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toTextualStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Textual.small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Textual.default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Textual.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toBrandedStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Branded.small
    MelrivoButtonSize.Default -> StandardButtonStyleTokens.Branded.default
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Branded.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

/** Standard buttons have no extra-large style. */
internal fun extraLargeNotSupportedError(): Nothing = error(message = STYLE_NOT_SUPPORTED_MESSAGE)
