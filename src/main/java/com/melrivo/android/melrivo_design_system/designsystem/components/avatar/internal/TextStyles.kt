/*
 * Maps each AvatarSize and ProfileSize to a text style from the current MelrivoTheme typography.
 * These styles are reached through extension properties, so callers write size.textStyle inside a
 * composable. Because the getters read the theme, they resolve again whenever the theme changes.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ProfileSize
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Text style for avatar content at each size. It is a composable getter because it reads the
 * current MelrivoTheme typography.
 */
val AvatarSize.textStyle: TextStyle
    @Composable
    get() = when (this) {
        // ExtraSmall is the only avatar size that uses a regular weight. Small and Medium use
        // semibold body styles, and Large uses a heading style.
        AvatarSize.ExtraSmall -> MelrivoTheme.typography.bodySmallRegular
        AvatarSize.Small -> MelrivoTheme.typography.bodySmallSemiBold
        AvatarSize.Medium -> MelrivoTheme.typography.bodyLargeSemiBold
        AvatarSize.Large -> MelrivoTheme.typography.heading6
    }

/**
 * Profile sizes use heading and display styles rather than body styles. Like the avatar getter,
 * this one must be called from composable code.
 */
val ProfileSize.textStyle: TextStyle
    @Composable
    get() = when (this) {
        ProfileSize.Small -> MelrivoTheme.typography.heading1
        ProfileSize.Medium -> MelrivoTheme.typography.display4
        ProfileSize.Large -> MelrivoTheme.typography.display2
    }
