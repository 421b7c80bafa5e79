/*
 * Shows a centred, full-width message on a translucent rounded backdrop, with a design-tool
 * preview for it.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun QrCodeMessage(
    message: String,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding in the modifier chain, so the 60%-opaque backdrop
    // covers the padded area too; the text uses the default neutral surface colour to stand out
    // against it.
    Text(
        text = message,
        modifier = modifier
            .fillMaxWidth()
            .background(MelrivoTheme.colors.surfaceNeutralHigh.copy(alpha = .6f), RoundedCornerShape(4.dp))
            .padding(horizontal = MelrivoTheme.spacing.xxs, vertical = MelrivoTheme.spacing.m),
        color = MelrivoTheme.colors.surfaceNeutralDefault,
        style = MelrivoTheme.typography.bodyLargeRegular,
        textAlign = TextAlign.Center,
    )
}

@Preview(name = "Default")
@Composable
private fun QrCodeMessagePreview() {
    // The sample string is only there to show the layout in the preview.
    QrCodeMessage(message = "Lubelszczyzna")
}
