package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonStyleTokens

/**
 * Picks the token group by button type, then the size within that group. Unlike standard buttons,
 * every size, including ExtraLarge, has an icon-only style, so this never throws. Both levels are
 * exhaustive whens with no else, so adding a ButtonType or MelrivoButtonSize fails to compile until
 * every mapper covers it.
 */
internal fun MelrivoButtonSize.getIconButtonStyle(
    buttonType: ButtonType,
): IconOnlyButtonStyle {
    return when (buttonType) {
        ButtonType.Primary -> toPrimaryIconButtonStyle()
        ButtonType.Secondary -> toSecondaryIconButtonStyle()
        ButtonType.Branded -> toBrandedIconButtonStyle()
        ButtonType.Textual -> toTextualIconButtonStyle()
        ButtonType.Negative -> toNegativeIconButtonStyle()
    }
}

/**
 * The five mappers below share one layout: one token per size. Keep them in step when a size is
 * added.
 */
internal fun MelrivoButtonSize.toPrimaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Primary.small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Primary.medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Primary.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Primary.extraLarge
}

internal fun MelrivoButtonSize.toSecondaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Secondary.small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Secondary.medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Secondary.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Secondary.extraLarge
}

internal fun MelrivoButtonSize.toTextualIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Textual.small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Textual.medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Textual.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Textual.extraLarge
}

internal fun MelrivoButtonSize.toBrandedIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Branded.small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Branded.medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Branded.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Branded.extraLarge
}

internal fun MelrivoButtonSize.toNegativeIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Negative.small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Negative.medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Negative.large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Negative.extraLarge
}
