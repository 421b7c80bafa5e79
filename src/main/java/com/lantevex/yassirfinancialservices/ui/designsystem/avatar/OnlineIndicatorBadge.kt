/*
 * Draws a circular presence dot whose fill fades between a positive and a neutral theme color when
 * the online flag changes, ringed by a theme outline. The size comes from the caller or, by
 * default, from LocalOnlineIndicatorSize, and two previews render both states at the large size.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun OnlineIndicatorBadge(
    isOnline : Boolean,
    modifier: Modifier = Modifier,
    indicatorSize: OnlineIndicatorSize = LocalOnlineIndicatorSize.current
) {
    // Each change of isOnline animates from the current color to the new one, and reading value
    // below redraws the dot every frame.
    val animatedColor = animateColorAsState(
        targetValue = if (isOnline) MelrivoTheme.colors.surfacePositiveDefault else MelrivoTheme.colors.surfaceNeutralAlternative,
        label = "isOnlineColor"
    )

    // The box is sized to size plus borderWidth, so a 10dp size with a 2dp border gives 12dp, and
    // the border is drawn inside that bound over the fill's edge.
    Box(
        modifier = modifier
            .size(indicatorSize.size + indicatorSize.borderWidth)
            .background(color = animatedColor.value, shape = CircleShape)
            .border(width = indicatorSize.borderWidth, color = MelrivoTheme.colors.outlineLow, shape = CircleShape)
    )
}

@Composable
@Preview
fun OnlineIndicatorOnlinePreview() {
    OnlineIndicatorBadge(
        isOnline = true,
        indicatorSize = OnlineIndicatorSize.Large
    )
}


@Composable
@Preview
fun OnlineIndicatorOfflinePreview() {
    OnlineIndicatorBadge(
        isOnline = false,
        indicatorSize = OnlineIndicatorSize.Large
    )
}
