/*
 * Shows a loading view sized like the QR image: a rounded neutral square with a loading icon
 * spinning at its centre. The angle comes from an infinite transition that QrCodePlaceholder
 * creates and passes through the private extension, which returns a State whose value feeds the
 * icon's rotate modifier.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun QrCodePlaceholder() {
    // The transition is remembered across recompositions, and reading rotation through the
    // delegate recomposes this content each time the angle changes.
    val rotation by rememberInfiniteTransition().animateRotationFloat()

    // Padding, full width and a 1:1 ratio match QrCode, so switching between the two keeps the
    // same footprint; clip comes before background so the fill gets the rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme.spacing.xxxxl)
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(MelrivoTheme.colors.surfaceNeutralAlternative)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.system_loading),
            contentDescription = stringResource(id = R.string.content_description_loading),
            modifier = Modifier
                .align(Alignment.Center)
                .rotate(rotation),
            tint = MelrivoTheme.colors.labelNeutralDefault
        )
    }
}

/**
 * Sweeps 0 to 360 degrees linearly every 2000 ms, then restarts at 0; since 0 and 360 degrees look
 * identical, the jump is invisible, giving a steady 180 degrees per second.
 */
@Composable
private fun InfiniteTransition.animateRotationFloat(): State<Float> {
    return animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
}
