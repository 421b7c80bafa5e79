package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * An indicator for the online status of a user.
 * - A positive colored circle is shown if the user is online.
 * - A neutral colored circle is shown if the user is offline.
 *
 * The Size of the indicator can be configured.
 *
 * @param [isOnline] defines if the indicator is to show the user as online or offline
 * @param [size] the size of the indicator. It defaults to the Local [OnlineIndicatorSize]
 */
@Composable
fun OnlineIndicatorBadge(
    isOnline: Boolean,
    size: OnlineIndicatorSize = LocalOnlineIndicatorSize.current,
) {
    val targetColor = if (isOnline) {
        MelrivoTheme.colors.surfacePositiveDefault
    } else {
        MelrivoTheme.colors.surfaceNeutralAlternative
    }

    // Animates the fill between the two colours when isOnline changes instead of switching at
    // once; the label only names the animation in tooling.
    val isOnlineColor = animateColorAsState(
        targetValue = targetColor,
        label = "isOnlineColor"
    )

    // The box is the diameter plus one border width because the border is drawn inside the bounds,
    // over the fill; Large is size12 + size2. Border comes after background, so the outline sits
    // on top.
    Box(
        modifier = Modifier
            .size(size.size + size.borderWidth)
            .background(
                color = isOnlineColor.value,
                shape = CircleShape
            )
            .border(
                width = size.borderWidth,
                color = MelrivoTheme.colors.outlineLow,
                shape = CircleShape
            )
    )
}

/**
 * Renders in light and dark modes so both theme colour sets can be checked.
 */
@PreviewLightDark
@Composable
fun OnlineIndicatorOnlinePreview() {
    OnlineIndicatorBadge(
        isOnline = true,
        size = OnlineIndicatorSize.Large
    )
}

@PreviewLightDark
@Composable
fun OnlineIndicatorOfflinePreview() {
    OnlineIndicatorBadge(
        isOnline = false,
        size = OnlineIndicatorSize.Large
    )
}
