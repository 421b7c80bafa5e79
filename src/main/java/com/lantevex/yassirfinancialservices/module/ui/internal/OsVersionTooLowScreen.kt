/*
 * Shows a full-screen notice that the device's system version is too low, with a close icon in the
 * top corner. The close icon calls the exit callback read from the LocalExitRequest composition
 * local. The outer column keeps content clear of the system bars and places the close icon above
 * everything else. The inner column takes the remaining height and centers an image, a title and a
 * description. CloseIcon is a separate public composable, so it can be reused with any click
 * handler.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest

@Composable
fun OsVersionTooLowScreen() {
    // The screen takes no parameters, so what closing does depends entirely on the value provided
    // for LocalExitRequest higher in the composition.
    val requestExit = LocalExitRequest.current

    Column(
        modifier = Modifier
            .systemBarsPadding()
            .padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
    ) {
        // Aligning to End inside the outer Column puts the icon at the right edge in left-to-right
        // layouts, while the rest of the content stays start-aligned.
        CloseIcon(
            onClick = requestExit,
            modifier = Modifier.align(Alignment.End)
        )

        // weight(1f) makes this column fill the height left under the close icon, so
        // Arrangement.Center centers the image and texts in that space rather than in the whole
        // screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.banking_cashback),
                contentDescription = null,
                modifier = Modifier.size(width = 190.dp, height = 178.dp)
            )

            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxxl))

            Text(
                text = stringResource(R.string.system_version_too_low_title),
                modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.heading3
            )

            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.s))

            Text(
                text = stringResource(R.string.system_version_too_low_description),
                modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.bodyLargeRegular
            )
        }
    }
}

@Composable
fun CloseIcon(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters here: the xs padding sits outside clickable and stays untappable,
    // while the m padding sits inside it and enlarges the touch target around the icon.
    Icon(
        painter = painterResource(id = R.drawable.system_x_close),
        contentDescription = stringResource(R.string.content_description_close),
        modifier = modifier
            .padding(horizontal = MelrivoTheme.spacing.xs)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(MelrivoTheme.spacing.m),
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
}
