/*
 * Shows a permission-denied screen: a decorative background image plus a centered column with a
 * message and a primary button that calls the caller's onClick. Both values come straight from the
 * parameters, and the screen holds no state.
 */
package com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Full-screen message shown when a permission was not granted, with an action button.
 *
 * @param message The message shown to the user.
 * @param buttonTitle The label for the action button.
 * @param onClick Callback when the action button is clicked.
 */
@Composable
fun PermissionNotGrantedScreen(
    message: String,
    buttonTitle: String,
    onClick: () -> Unit
) {
    // Image and Column are emitted as siblings with no wrapping layout, so whether the column
    // overlays the image depends on the parent that hosts this screen. Crop fills the bounds while
    // keeping aspect ratio, trimming overflow, and the null description marks it as decorative.
    Image(
        painter = painterResource(R.drawable.background_code),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // systemBarsPadding keeps the content clear of the status and navigation bars, and the
    // horizontal theme padding keeps text off the screen edges.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TextAlign.Center is needed because the column only centers the text box, not the lines
        // inside a multi-line message.
        Text(
            text = message,
            color = MelrivoTheme.colors.surfaceNeutralDefault,
            style = MelrivoTheme.typography.bodyLargeRegular,
            textAlign = TextAlign.Center
        )

        // Sets the vertical gap between the message and the button.
        Spacer(modifier = Modifier.height(height = MelrivoTheme.spacing.m))

        // The button passes clicks through to the caller's onClick unchanged.
        PrimaryButton(
            onClick = onClick,
            text = buttonTitle,
            size = MelrivoButtonSize.Large
        )
    }
}

@Preview
@Composable
private fun PermissionNotGrantedScreenPreview() {
    PermissionNotGrantedScreen(
        message = "You must allow camera access to scan your QR code.",
        buttonTitle = "Go to Settings",
        onClick = { }
    )
}
