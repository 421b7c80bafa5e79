/*
 * Shows a two-button alert dialog that asks the user to confirm a cancellation, with every text
 * passed in as a string resource id. The left textual button dismisses and then calls onDecline.
 * The right primary button only dismisses, the same as tapping outside the dialog or pressing
 * back. Colors, spacing and typography come from MelrivoTheme, and a private preview renders the
 * dialog with top-up decline strings.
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
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.designsystem.R as MelrivoDesignSystemR
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The dialog holds no visibility state of its own; it stays on screen while the caller keeps
 * composing it, so onDismissRequest is where the caller removes it.
 */
@Composable
fun CancellationConfirmationDialog(
    @StringRes titleId: Int,
    @StringRes textualButtonTitleId: Int,
    @StringRes primaryButtonTitleId: Int,
    onDismissRequest: () -> Unit,
    onDecline: () -> Unit
) {
    // Only the title slot is filled and the text slot is left out, so the title resource carries
    // the whole message.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.padding(
                    horizontal = MelrivoTheme.spacing.m,
                    vertical = MelrivoTheme.spacing.s
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both callbacks run on one click, with dismissal requested before onDecline.
                TextualButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onDismissRequest()
                        onDecline()
                    },
                    text = stringResource(
                        id = textualButtonTitleId
                    )
                )

                // Each button has weight 1f, so the two buttons split the row width left over
                // after this spacer equally.
                Spacer(Modifier.width(MelrivoTheme.spacing.m))

                // This button only dismisses, so it ends the dialog without triggering onDecline.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    onClick = onDismissRequest,
                    text = stringResource(id = primaryButtonTitleId)
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = titleId),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallSemiBold
            )
        },
        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        contentColor = MelrivoTheme.colors.labelNeutralDefault
    )
}

@Preview
@Composable
private fun CancellationConfirmationDialogPreview() {
    // The callbacks are empty, so clicks in the preview do nothing.
    CancellationConfirmationDialog(
        titleId = MelrivoDesignSystemR.string.customer_top_up_decline_dialog_message,
        textualButtonTitleId = MelrivoDesignSystemR.string.customer_top_up_decline_dialog_descructive_action,
        primaryButtonTitleId = MelrivoDesignSystemR.string.customer_top_up_decline_dialog_dismiss_action,
        onDismissRequest = {},
        onDecline = {}
    )
}
