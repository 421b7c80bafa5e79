/*
 * Lays out a square avatar of the given size in two stacked layers: the caller's content, clipped
 * to a circle over the theme's neutral surface color, then a badge drawn above it at the
 * bottom-end corner.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun AvatarLayout(
    size: Dp,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    border: AvatarBorder = AvatarBorder.None,
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.size(size = size)) {
        // The border modifier comes before fillMaxSize and clip, so the circular clip does not cut
        // it.
        Box(
            modifier = contentModifier
                .avatarBorder(avatarBorder = border)
                .fillMaxSize()
                .clip(shape = CircleShape)
                .background(color = MelrivoTheme.colors.surfaceNeutralAlternative),
            contentAlignment = Alignment.TopStart,
        ) { content() }
        // Declared after the content box so it draws on top, and outside the clipped box so the
        // circle never trims the badge.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) { badge() }
    }
}
