/*
 * Produces the shimmer sweep position: a float that runs linearly from -2 to 2 every 800 ms, or
 * from 2 to -2 when isRtl is true.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Restart mode jumps back to the initial value instead of reversing, so the highlight always moves
 * one way.
 */
@Composable
internal fun shimmerAnimation(isRtl: Boolean): State<Float> = rememberInfiniteTransition().animateFloat(
    initialValue = if (isRtl) 2f else -2f,
    targetValue = if (isRtl) -2f else 2f,
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 800,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
    )
)
