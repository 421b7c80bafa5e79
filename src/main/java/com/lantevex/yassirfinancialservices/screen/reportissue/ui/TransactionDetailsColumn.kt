/*
 * Renders the transaction section of a report-issue screen in Compose: the sender's name and phone
 * number on top, then title and value rows for type, an optional partner, id, date, status and
 * amount. TransactionDetailsColumn is the entry point; it hands the ReportIssueUiModel to
 * SenderDetails and TransactionDetails, and TransactionDetails lays out each entry through
 * TransactionInformationRow. Private extension functions turn the transaction type and status into
 * string resources and strip whitespace from the id. The date formatter is cached per
 * configuration locale.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.ui.config.locale.currentConfigurationLocale
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R

import java.text.DateFormat

import kotlin.math.absoluteValue

@Composable
fun TransactionDetailsColumn(modifier: Modifier, reportIssue: ReportIssueUiModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SenderDetails(senderFullName = reportIssue.senderFullName, senderPhoneNumber = reportIssue.senderPhoneNumber)
        // The details get top padding of spacing.m, and TransactionDetails also opens with a
        // spacer of the same height, so the two gaps add up.
        TransactionDetails(reportIssue, modifier = Modifier.padding(top = MelrivoTheme.spacing.m))
    }
}

@Composable
private fun SenderDetails(senderFullName:String, senderPhoneNumber :String){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = senderFullName,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodyLargeSemiBold
        )
        Text(
            text = senderPhoneNumber,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallRegular
        )
    }
}


@Composable
private fun TransactionDetails(model: ReportIssueUiModel, modifier: Modifier) {
    val locale = currentConfigurationLocale()
    // The formatter is rebuilt only when the configuration locale changes, so recompositions reuse
    // it; the SHORT date and time styles follow that locale's conventions.
    val dateFormat = remember(locale) {
        DateFormat.getDateTimeInstance(
            /* dateStyle = */ DateFormat.SHORT,
            /* timeStyle = */ DateFormat.SHORT,
            /* locale = */ locale,
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.m),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(MelrivoTheme.spacing.m))
        TransactionInformationRow(
            stringResource(R.string.report_issue_transaction_type),
            stringResource(model.transactionType.typeResId())
        )
        // The partner row appears only for P2P transactions with a non-empty partner name. Its
        // title depends on the sign of the amount: a positive amount such as 500 labels the
        // partner as sender, while 0 or -500 labels them as recipient.
        if (model.transactionType is Transaction.Type.P2P && model.transactionPartner.isNotEmpty()) {
            TransactionInformationRow(
                title = stringResource(if ( model.currency.amount> 0L) R.string.report_issue_transaction_sender else R.string.report_issue_transaction_recipient),
                value = model.transactionPartner
            )
        }
        // The id is shown with every whitespace character removed, so "AB 12 34" displays as
        // "AB1234".
        TransactionInformationRow(
            stringResource(R.string.report_issue_transaction_id),
            model.transactionId.removeWhiteSpaces()
        )
        // Date.from takes an Instant and bridges it to the legacy Date that java.text.DateFormat
        // formats.
        TransactionInformationRow(
            stringResource(R.string.report_issue_transaction_date),
            dateFormat.format(java.util.Date.from(model.date))
        )
        TransactionInformationRow(
            stringResource(R.string.report_issue_transaction_status),
            stringResource(model.status.statusResId())
        )
        // The amount is shown without its sign: the copy uses the absolute value, so -250 and 250
        // render the same, and only the P2P row title reflects direction.
        TransactionInformationRow(
            stringResource(R.string.report_issue_transaction_amount),
            model.currency.copy(amount = model.currency.amount.absoluteValue).format()
        )
        Spacer(Modifier.height(MelrivoTheme.spacing.m))
    }
}

@Composable
private fun TransactionInformationRow(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallSemiBold,
        )
        // The weighted spacer takes all free width, pushing the value text to the right edge of
        // the full-width row.
        Spacer(Modifier.weight(1f))
        Text(
            text = value,
            color = MelrivoTheme.colors.labelNeutralAlternative,
            style = MelrivoTheme.typography.bodySmallRegular,
        )
    }
}

/**
 * Transaction.Type is not sealed, so any other type is labelled as a payment.
 */
private fun Transaction.Type.typeResId() = when (this) {
    Transaction.Type.AgentTopUp -> R.string.transaction_type_agent_top_up
    Transaction.Type.CustomerTopUp -> R.string.transaction_type_customer_top_up
    Transaction.Type.P2P -> R.string.transaction_type_p2p
    Transaction.Type.Payment -> R.string.transaction_type_payment
    Transaction.Type.CardTopUp -> R.string.transaction_type_card_top_up
    else -> R.string.transaction_type_payment
}

/**
 * With no else branch, this expression compiles only while these four branches cover every Status,
 * so adding a status requires a new branch here.
 */
private fun Transaction.Status.statusResId() = when (this) {
    Transaction.Status.Confirmed -> R.string.transaction_status_confirmed
    Transaction.Status.Pending -> R.string.transaction_status_pending
    Transaction.Status.Cancelled -> R.string.transaction_status_cancelled
    Transaction.Status.Failed -> R.string.transaction_status_failed
}


/**
 * Each character is copied unless Char.isWhitespace is true, which drops spaces, tabs and line
 * breaks anywhere in the string; an empty or all-whitespace input yields an empty string.
 */
private fun String.removeWhiteSpaces(): String {
    val newString = StringBuilder()
    for (c in this) if (!c.isWhitespace()) newString.append(c)
    return newString.toString()
}
