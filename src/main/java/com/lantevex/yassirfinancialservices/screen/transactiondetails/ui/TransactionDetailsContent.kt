/*
 * Builds the transaction details screen as one top-aligned, horizontally centred column: back
 * button, picture, title, formatted amount, date and status section, an optional note, and a
 * report-issue button. The composable holds no state and reads everything from the passed
 * Transaction. It forwards both callbacks unchanged, so the caller owns navigation and the report
 * flow. Two previews render the same sample data and differ only in status and description.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.resolveTitle
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

import java.time.Instant

@Composable
fun TransactionDetailsContent(
    transaction: Transaction,
    onBackClick: () -> Unit,
    onReportIssueClick: () -> Unit
) {
    // systemBarsPadding comes before the horizontal padding, so content first clears the system
    // bars and is then inset by spacing.l on both sides.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.Start) overrides the column's centre alignment for this child only, so
        // the back button sits at the leading edge.
        GenericBackButton(
            onClick = onBackClick,
            modifier = Modifier.padding(vertical = MelrivoTheme.spacing.m).align(Alignment.Start)
        )

        TransactionDetailsPicture(transaction = transaction)

        // The text comes from the resolveTitle extension, not from the title field directly.
        Text(
            text = transaction.resolveTitle(),
            style = MelrivoTheme.typography.bodySmallSemiBold,
            color = MelrivoTheme.colors.labelNeutralDefault,
            modifier = Modifier.padding(top = MelrivoTheme.spacing.xs)
        )

        // The amount string comes from the Currency format extension, so its output depends on
        // that function and the active locale.
        Text(
            text = transaction.currency.format(),
            style = MelrivoTheme.typography.heading3,
            color = MelrivoTheme.colors.labelNeutralDefault,
            modifier = Modifier.padding(top = MelrivoTheme.spacing.xs)
        )

        // Only dateTime and status are passed, so the section cannot read other transaction
        // fields.
        TransactionDetailsInformationSection(
            dateTime = transaction.dateTime,
            status = transaction.status,
            modifier = Modifier.padding(top = MelrivoTheme.spacing.l)
        )

        // The note is only shown for peer-to-peer transfers that carry a description
        if (transaction.type is Transaction.Type.P2P && transaction.description.isNotBlank()) {
            TransactionDetailsNoteSection(description = transaction.description, modifier = Modifier.padding(top = MelrivoTheme.spacing.l))
        }

        // fillMaxWidth is applied after the top padding, so the button spans the column width
        // inside the horizontal padding.
        TextualButton(
            text = stringResource(R.string.transaction_details_report_issue),
            onClick = onReportIssueClick,
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.l)
                .fillMaxWidth()
        )
    }
}

/**
 * This preview uses a P2P transaction with a non-blank description, so the note section is
 * rendered.
 */
@Preview(showBackground = true, locale = "en-US")
@Composable
private fun TransactionConfirmedPreview() {
    TransactionDetailsContent(
        transaction = Transaction(
            id = "1",
            sender = "Foo Boo",
            receiver = "Boo Foo",
            title = "title",
            currency = Currency(100_00, "DZD"),
            status = Transaction.Status.Confirmed,
            dateTime = Instant.now(),
            type = Transaction.Type.P2P,
            description = "Kanał Bydgoski"
        ),
        onBackClick = {},
        onReportIssueClick = {},
    )
}

/**
 * The same P2P data with an empty description makes isNotBlank false, so this preview shows the
 * layout without the note section.
 */
@Preview(showBackground = true, locale = "en-US")
@Composable
private fun TransactionFailedPreview() {
    TransactionDetailsContent(
        transaction = Transaction(
            id = "1",
            sender = "Foo Boo",
            receiver = "Boo Foo",
            title = "title",
            currency = Currency(100_00, "DZD"),
            status = Transaction.Status.Failed,
            dateTime = Instant.now(),
            type = Transaction.Type.P2P,
            description = ""
        ),
        onBackClick = {},
        onReportIssueClick = {},
    )
}
