/*
 * Maps a button type and size to an icon-only style token. getIconButtonStyle picks one per-type
 * mapper. Each mapper is an extension on MelrivoButtonSize that returns the same-named entry of
 * IconOnlyButtonStyleTokens, so the result depends only on the type and size, with no shared
 * state. The mappers are internal, so code that already knows the type can call one directly
 * instead of going through the dispatcher.
 */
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
    // The type is resolved first, and the size second inside the chosen mapper.
    return when (buttonType) {
        ButtonType.Primary -> toPrimaryIconButtonStyle()
        ButtonType.Secondary -> toSecondaryIconButtonStyle()
        ButtonType.Branded -> toBrandedIconButtonStyle()
        ButtonType.Textual -> toTextualIconButtonStyle()
        ButtonType.Negative -> toNegativeIconButtonStyle()
    }
}

/**
 * Primary group. Sizes map one-to-one by name; for example, Medium gives
 * IconOnlyButtonStyleTokens.Primary.Medium.
 */
internal fun MelrivoButtonSize.toPrimaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Primary.Small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Primary.Medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Primary.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Primary.ExtraLarge
}

/**
 * Secondary group, with the same name-for-name size mapping.
 */
internal fun MelrivoButtonSize.toSecondaryIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Secondary.Small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Secondary.Medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Secondary.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Secondary.ExtraLarge
}

/**
 * Textual group. ExtraLarge resolves here, whereas toTextualStandardButtonStyle throws for it.
 */
internal fun MelrivoButtonSize.toTextualIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Textual.Small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Textual.Medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Textual.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Textual.ExtraLarge
}

/**
 * Branded group, with the same name-for-name size mapping.
 */
internal fun MelrivoButtonSize.toBrandedIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Branded.Small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Branded.Medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Branded.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Branded.ExtraLarge
}

/**
 * Negative group, with the same name-for-name size mapping.
 */
internal fun MelrivoButtonSize.toNegativeIconButtonStyle(): IconOnlyButtonStyle = when (this) {
    MelrivoButtonSize.Small -> IconOnlyButtonStyleTokens.Negative.Small
    MelrivoButtonSize.Medium -> IconOnlyButtonStyleTokens.Negative.Medium
    MelrivoButtonSize.Large -> IconOnlyButtonStyleTokens.Negative.Large
    MelrivoButtonSize.ExtraLarge -> IconOnlyButtonStyleTokens.Negative.ExtraLarge
}
