package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyleTokens

/**
 * Message of the IllegalStateException thrown when ExtraLarge is requested for a standard button.
 */
internal const val STYLE_NOT_SUPPORTED_MESSAGE = "Given size not supported for standard button"

/**
 * Small, Medium and Large map to tokens. ExtraLarge throws through error(), so callers must never
 * pass ExtraLarge to any of these five standard mappers.
 */
internal fun MelrivoButtonSize.toPrimaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Primary.small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Primary.medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Primary.large
    // The helper returns Nothing, so this branch type-checks as a StandardButtonStyle without a
    // cast or a dummy value.
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toSecondaryStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Secondary.small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Secondary.medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Secondary.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toTextualStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Textual.small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Textual.medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Textual.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toBrandedStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Branded.small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Branded.medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Branded.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

internal fun MelrivoButtonSize.toNegativeStandardButtonStyle(): StandardButtonStyle = when (this) {
    MelrivoButtonSize.Small -> StandardButtonStyleTokens.Negative.small
    MelrivoButtonSize.Medium -> StandardButtonStyleTokens.Negative.medium
    MelrivoButtonSize.Large -> StandardButtonStyleTokens.Negative.large
    MelrivoButtonSize.ExtraLarge -> extraLargeNotSupportedError()
}

// Standard buttons have no extra large variant.
internal fun extraLargeNotSupportedError(): Nothing = error(STYLE_NOT_SUPPORTED_MESSAGE)
