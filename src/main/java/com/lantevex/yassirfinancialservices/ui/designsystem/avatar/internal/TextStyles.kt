/*
 * Maps each avatar size and profile size to a typography style read from the current theme, so
 * text inside them scales with their size.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.ProfileSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

val AvatarSize.textStyle: TextStyle
    /**
     * The getter is composable because the theme's typography is read from composition, so it can
     * only be called inside a composable.
     */
    @Composable
    get() {
        val typography = MelrivoTheme.typography
        // This `when` is used as an expression and must be exhaustive, so adding a size constant
        // fails to compile until a style is chosen for it.
        return when (this) {
            AvatarSize.ExtraSmall -> typography.captionLargeSemiBold
            AvatarSize.Small -> typography.bodySmallSemiBold
            AvatarSize.Medium -> typography.bodyLargeSemiBold
            AvatarSize.Large -> typography.heading6
        }
    }

val ProfileSize.textStyle: TextStyle
    @Composable
    get() {
        val typography = MelrivoTheme.typography
        return when (this) {
            ProfileSize.Small -> typography.heading1
            ProfileSize.Medium -> typography.display4
            ProfileSize.Large -> typography.display2
        }
    }
