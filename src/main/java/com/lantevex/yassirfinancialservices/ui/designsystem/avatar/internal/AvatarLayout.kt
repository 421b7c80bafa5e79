/*
 * Draws a fixed-size circular avatar with a badge pinned to its bottom-right corner. The outer box
 * sets the size. The inner box fills that square, clips to a circle and paints the neutral theme
 * background behind the caller's content. The badge box is declared after the content, so it is
 * drawn on top of it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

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

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun AvatarLayout(
    size: Dp,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    border: AvatarBorder = AvatarBorder.None,
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.size(size = size)) {
        // The border modifier comes before the clip, so whatever it draws is not cut by the
        // circle. The background comes after the clip, so it paints only the circle.
        Box(
            modifier =
                contentModifier
                    .avatarBorder(avatarBorder = border)
                    .fillMaxSize()
                    .clip(shape = CircleShape)
                    .background(color = MelrivoTheme.colors.surfaceNeutralAlternative),
            content = content,
        )
        Box(
            modifier = Modifier.align(Alignment.BottomEnd),
            content = badge,
        )
    }
}
