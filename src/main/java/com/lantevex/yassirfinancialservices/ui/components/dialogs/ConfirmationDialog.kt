/*
 * Shows a two-button alert dialog with a title from a string resource, styled by MelrivoTheme
 * colors, spacing and typography. The confirm action sits on the left and the dismiss action on
 * the right, each half the row width through equal weights. Confirming calls onDismissRequest
 * before onConfirm, while the dismiss button, a back press or a tap outside calls only
 * onDismissRequest, so the caller owns the shown state.
 */
package com.lantevex.yassirfinancialservices.ui.components.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ConfirmationDialog(
    @StringRes titleId: Int,
    @StringRes confirmButtonTitleId: Int,
    @StringRes dismissButtonTitleId: Int,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.padding(
                    horizontal = MelrivoTheme.spacing.m,
                    vertical = MelrivoTheme.spacing.s
                ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The confirm action is drawn as the less prominent textual button; its click asks
                // the caller to close the dialog first and then runs onConfirm, so onConfirm runs
                // after the close request.
                TextualButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(confirmButtonTitleId),
                    onClick = {
                        onDismissRequest()
                        onConfirm()
                    }
                )

                // Keeps a gap of spacing.m between the two weighted buttons, matching the row's
                // horizontal padding.
                Spacer(Modifier.width(MelrivoTheme.spacing.m))

                // The dismiss action is drawn as the emphasized primary button and only requests
                // closing.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(dismissButtonTitleId),
                    onClick = { onDismissRequest() }
                )
            }
        },
        title = {
            Text(
                text = stringResource(titleId),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallSemiBold
            )
        },
        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        contentColor = MelrivoTheme.colors.labelNeutralDefault
    )
}

@Composable
@PreviewLightDark
private fun CancellationConfirmationDialogPreview() {
    // Renders the dialog with no-op callbacks, so button taps in the preview do nothing.
    ConfirmationDialog(
        titleId = R.string.customer_top_up_decline_dialog_message,
        confirmButtonTitleId = R.string.customer_top_up_decline_dialog_descructive_action,
        dismissButtonTitleId = R.string.customer_top_up_decline_dialog_dismiss_action,
        onConfirm = {},
        onDismissRequest = {}
    )
}
