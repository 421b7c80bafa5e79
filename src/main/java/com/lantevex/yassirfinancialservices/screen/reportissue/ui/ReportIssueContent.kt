/*
 * Renders the report-issue screen as a fixed header with a back button and title, above a
 * scrolling area that shows the transaction details and then the issue form. All data comes from
 * one ReportIssueUiModel, and every user action goes back up through the callbacks. The composable
 * keeps only UI state: the scroll position and which of the two inputs has focus. When either
 * input gains focus, the form is scrolled into view. While the model carries an error, a dialog is
 * drawn over the screen until onResetError clears it.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.util.clearFocusOnClick

import java.time.Instant

/**
 * The opt-in covers the BringIntoViewRequester API and its modifier, which this Compose foundation
 * marks as experimental.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ReportIssueContent(
    reportIssue: ReportIssueUiModel,
    onBackClick: () -> Unit,
    onResetError: () -> Unit,
    onEmailValueChange: (EmailInputValue) -> Unit,
    onDescriptionValueChange: (String) -> Unit,
    onSubmitReportClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Both flags are written only by the focus callbacks passed to IssueDetailsColumn and start
    // false, since nothing is focused on first composition.
    var hasEmailFocus by remember { mutableStateOf(false) }
    var hasDescriptionFocus by remember { mutableStateOf(false) }
    // derivedStateOf lets readers see a change only when the combined value flips, so the effect
    // below is keyed on the OR rather than on each flag: email gaining focus turns false||false
    // into true||false and relaunches it once.
    val hasAnyFocusedField by remember { derivedStateOf { hasEmailFocus || hasDescriptionFocus } }
    LaunchedEffect(hasAnyFocusedField) {
        // A changed key cancels the previous effect coroutine, so losing all focus stops any
        // scroll still in progress and the new run does nothing.
        if (hasAnyFocusedField) bringIntoViewRequester.bringIntoView()
    }
    // The error is copied into a local so the null check smart-casts. The dialog is emitted
    // alongside the column, not instead of it, so the screen stays composed behind it.
    val error = reportIssue.error
    if (error != null) {
        ReportIssueErrorDialog(
            message = error.message.get(),
            buttonTitleId = R.string.general_done,
            onDismissRequest = onResetError,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .clearFocusOnClick(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the scrolling column so it stays fixed. Putting background
        // before statusBarsPadding paints the tertiary colour under the status bar as well.
        NotScrollableHeaderColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MelrivoTheme.colors.surfaceNeutralTertiary)
                .statusBarsPadding()
                .padding(bottom = MelrivoTheme.spacing.m)
                .padding(horizontal = MelrivoTheme.spacing.l),
            onBackClick = onBackClick,
        )
        // imePadding comes before verticalScroll, so the scroll viewport shrinks by the keyboard
        // height. That lets bringIntoView move the form above the keyboard instead of behind it.
        Column(
            modifier = Modifier
                .imePadding()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // It shares the header's background colour, so the header and the transaction details
            // read as one block until the content scrolls.
            TransactionDetailsColumn(
                reportIssue = reportIssue,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MelrivoTheme.colors.surfaceNeutralTertiary)
                    .padding(top = MelrivoTheme.spacing.m, bottom = MelrivoTheme.spacing.l)
                    .padding(horizontal = MelrivoTheme.spacing.l),
            )
            // The requester is attached to the whole form after its padding, so a focus request
            // scrolls to the form's inner bounds rather than to the single focused field.
            IssueDetailsColumn(
                description = reportIssue.description,
                isSubmitReportEnabled = reportIssue.submitReportEnabled,
                onEmailValueChange = onEmailValueChange,
                onDescriptionValueChange = onDescriptionValueChange,
                onEmailFocusChanged = { hasEmailFocus = it.isFocused },
                onDescriptionFocusChanged = { hasDescriptionFocus = it.isFocused },
                onSubmitReportClick = onSubmitReportClick,
                modifier = Modifier
                    .background(MelrivoTheme.colors.surfaceNeutralDefault)
                    .padding(MelrivoTheme.spacing.l)
                    .bringIntoViewRequester(bringIntoViewRequester)
            )
        }
    }
}

/**
 * Gets its layout, background and insets entirely from the caller's modifier; only the back
 * button's vertical padding is set here.
 */
@Composable
private fun NotScrollableHeaderColumn(
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericBackButton(
            onClick = onBackClick,
            modifier = Modifier.padding(vertical = MelrivoTheme.spacing.m),
        )
        Text(
            text = stringResource(id = R.string.report_issue_screen_title),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Start,
            style = MelrivoTheme.typography.heading3,
        )
    }

}

@Preview
@Composable
private fun ReportIssueContentPreview() {
    // The sample values are fixed except the date, which is taken from Instant.now() and so
    // changes on each preview render.
    ReportIssueContent(
        reportIssue = ReportIssueUiModel(
            senderFullName = "Sample Sender",
            senderPhoneNumber = "+000 000 00 00 00",
            transactionType = Transaction.Type.AgentTopUp,
            transactionPartner = "John Doe",
            transactionId = "1234567890",
            date = Instant.now(),
            status = Transaction.Status.Pending,
            currency = Currency(
                amount = 1000L,
                code = "DZD",
            ),
            description = "description",
            submitReportEnabled = true,
        ),
        onBackClick = {},
        onResetError = {},
        onEmailValueChange = {},
        onDescriptionValueChange = {},
        onSubmitReportClick = {},
    )
}
