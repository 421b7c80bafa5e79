/*
 * Draws a rounded outline over the camera preview, and switches it to the theme's negative label
 * colour when hasError is true.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Draws a frame displayed over a live image from the camera.
 */
@Composable
fun QrCodeFrame(
    modifier: Modifier = Modifier,
    hasError: Boolean = false,
) {
    val frameColor = if (hasError) {
        MelrivoTheme.colors.labelNegative
    } else {
        MelrivoTheme.colors.surfaceNeutralDefault
    }

    val shape = RoundedCornerShape(20.dp)

    // The border modifier draws the outline, and the Canvas only paints a transparent rectangle,
    // so its size must come from the caller's modifier.
    Canvas(
        modifier = modifier
            .border(2.dp, frameColor, shape = shape)
    ) {
        drawRect(Color.Transparent)
    }
}
