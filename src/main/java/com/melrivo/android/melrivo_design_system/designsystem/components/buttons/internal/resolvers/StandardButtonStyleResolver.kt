/*
 * Maps a button size to a standard button style token, with one mapper per button type. Small,
 * Medium and Large return the matching StandardButtonStyleTokens entry. ExtraLarge always ends in
 * extraLargeNotSupportedError, which throws IllegalStateException, so ExtraLarge must be kept away
 * from these mappers or the exception must be handled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyleTokens

/**
 * Shared by every ExtraLarge branch, so all five mappers fail with the same message.
 */
internal const val STYLE_NOT_SUPPORTED_MESSAGE = "Given size not supported for standard button"

internal fun MelrivoButtonSize.toPrimaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Primary.Small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Primary.Medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Primary.Large
    // This is not a style: the call throws, so
    // MelrivoButtonSize.ExtraLarge.toPrimaryStandardButtonStyle() never returns.
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

/**
 * Secondary group, with the same sizes and the same ExtraLarge failure.
 */
internal fun MelrivoButtonSize.toSecondaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Secondary.Small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Secondary.Medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Secondary.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

/**
 * Textual group, with the same sizes and the same ExtraLarge failure.
 */
internal fun MelrivoButtonSize.toTextualStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Textual.Small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Textual.Medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Textual.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

/**
 * Branded group, with the same sizes and the same ExtraLarge failure.
 */
internal fun MelrivoButtonSize.toBrandedStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Branded.Small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Branded.Medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Branded.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

/**
 * Negative group, with the same sizes and the same ExtraLarge failure.
 */
internal fun MelrivoButtonSize.toNegativeStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Negative.Small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Negative.Medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Negative.Large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

// Standard buttons have no extra large variant.
internal fun extraLargeNotSupportedError(): Nothing = error(STYLE_NOT_SUPPORTED_MESSAGE)
