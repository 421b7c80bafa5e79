/*
 * Shows a modal error dialog whose body is the caller's message, with a fixed title from string
 * resources and a single primary button.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Both the button and a dismiss request on the dialog call onDismissRequest, so the caller must
 * clear the state that shows the dialog, or it stays open.
 */
@Composable
fun CustomerTopUpAlertDialog(
    onDismissRequest: () -> Unit,
    message: String,
) {
    // Only the body text depends on message; the title is the same resource every time, and both
    // use the neutral label color and differ only in weight.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            PrimaryButton(
                text = "Dismiss",
                onClick = onDismissRequest,
                modifier =
                    Modifier.padding(
                        start = MelrivoTheme.spacing.m,
                        end = MelrivoTheme.spacing.m,
                        bottom = MelrivoTheme.spacing.s,
                    ),
            )
        },
        text = {
            Text(
                text = message,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallRegular,
            )
        },
        title = {
            Text(
                text = stringResource(id = R.string.error_unknown_retry),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallSemiBold,
            )
        },
    )
}

/**
 * Renders the dialog with a sample message and a no-op dismiss callback for the IDE preview.
 */
@Composable
@Preview(showBackground = true)
private fun CustomerTopUpAlertDialogPreview() {
    CustomerTopUpAlertDialog(
        onDismissRequest = {},
        message = "Radom is a city in east-central Poland",
    )
}
