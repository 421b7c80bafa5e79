/*
 * Shows a modal error dialog with a centered message and one primary button. The button and any
 * outside dismissal both call the same onDismissRequest, so the caller decides when the dialog
 * goes away by no longer composing it. A preview renders it with sample design-system strings.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * buttonTitleId must name a real string resource, because it is resolved with stringResource while
 * composing.
 */
@Composable
fun ReportIssueErrorDialog(
    message: String,
    @StringRes buttonTitleId: Int,
    onDismissRequest: () -> Unit
){
    // The message goes in the title slot and no text slot is set, so it is the dialog's only body
    // text.
    AlertDialog(backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        contentColor = MelrivoTheme.colors.labelNeutralDefault,
        onDismissRequest = onDismissRequest,
        buttons = {
            PrimaryButton(modifier = Modifier.padding(MelrivoTheme.spacing.l), onClick =  {
                onDismissRequest()
            }, text = stringResource(buttonTitleId))
        },
        title = {
            Text(
                text = message,
                color = MelrivoTheme.colors.labelNeutralDefault,
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.bodySmallSemiBold
            )
        })
}

@Preview
@Composable
private fun ReportIssueErrorDialogPreview(){
    // The empty lambda means dismissing in the preview does nothing.
    ReportIssueErrorDialog(message = stringResource(R.string.error_unknown_retry), buttonTitleId = R.string.general_done) {}
}
