/*
 * Lays out a centered column with an optional user-name heading, a QR area and a localized
 * description. A null qrCode shows a placeholder, and when the bitmap arrives the area crossfades
 * to it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import android.graphics.Bitmap
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun PersonalQrCodeContent(
    userName: String?,
    qrCode: Bitmap?,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading and its spacer appear only for a non-null name. An empty string still
        // renders them.
        userName?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(MelrivoTheme.spacing.l),
                color = MelrivoTheme.colors.labelNeutralDefault,
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.heading4
            )
            // The text's own bottom padding plus this spacer give a gap of twice spacing.l below
            // the name.
            Spacer(
                modifier = Modifier
                    .height(MelrivoTheme.spacing.l)
            )
        }
        // A fade runs whenever targetState changes, including when one bitmap replaces another.
        // The lambda reads codeBitmap rather than qrCode, so the outgoing frame keeps drawing its
        // old state during the fade.
        Crossfade(
            targetState = qrCode,
            label = "QrCodeCrossfade"
        ) { codeBitmap ->
            if (codeBitmap != null) {
                QrCode(codeBitmap)
            } else {
                QrCodePlaceholder()
            }
        }
        Spacer(
            modifier = Modifier
                .height(MelrivoTheme.spacing.l)
        )
        // Only horizontal and bottom padding are set, so the gap above comes solely from the
        // preceding spacer.
        Text(
            text = stringResource(R.string.qr_personal_description),
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.l)
                .padding(bottom = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodySmallRegular
        )
    }
}

@PreviewLightDark
@Composable
private fun QrSheetContentPreview() {
    Surface {
        // The null bitmap previews the placeholder state with a name.
        PersonalQrCodeContent(
            "Foo Boo",
            null
        )
    }
}
