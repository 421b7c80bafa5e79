/*
 * Draws a square QR bitmap under a tinted overlay that fades between a faint neutral wash and a
 * strong negative tint when isExpired is true. The bitmap is converted once per input, and the
 * overlay Spacer sits on top of the Image, both filling the same square Box.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun QrCode(
    qrCode: Bitmap,
    modifier: Modifier = Modifier,
    isExpired: Boolean = false
) {
    // Conversion is keyed on the Bitmap instance, so a new bitmap is converted again but
    // recompositions with the same one reuse the result.
    val imageBitmap = remember(qrCode) { qrCode.asImageBitmap() }

    // Changing isExpired animates the overlay colour rather than switching it at once.
    val color: Color by animateColorAsState(
        if (isExpired) {
            MelrivoTheme.colors.surfaceNegativeContainer.copy(alpha = 0.9f)
        } else {
            MelrivoTheme.colors.surfaceNeutralDefault.copy(alpha = 0.2f)
        }
    )

    Box(
        modifier = modifier
            .padding(horizontal = MelrivoTheme.spacing.xxxxl)
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            bitmap = imageBitmap,
            contentDescription = null
        )
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(color)
        )
    }
}
