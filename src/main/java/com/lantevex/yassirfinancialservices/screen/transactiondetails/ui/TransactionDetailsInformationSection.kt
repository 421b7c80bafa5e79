/*
 * Shows a date row and a status row stacked in a column, each with a label at the start and its
 * value at the end. TransactionDetailsInformationSection formats the instant into a relative date
 * string, then passes it to DateRow and passes the status to StatusRow. StatusRow picks a colour
 * and text style for the value and gets the value's text through statusResId.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.TransactionDateFormatterType
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.getRelativeDateTimeStringForTransaction
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import java.time.Instant

@Composable
fun TransactionDetailsInformationSection(
    modifier: Modifier,
    dateTime: Instant,
    status: Transaction.Status,
) {
    // The formatter reads the Android context from the composition, so this call can only run
    // inside a composable; the details type selects the formatting used on this screen.
    val transactionDate =
        dateTime.getRelativeDateTimeStringForTransaction(
            context = LocalContext.current,
            type = TransactionDateFormatterType.TRANSACTION_DETAILS,
        )

    // Medium spacers go above, between and below the two rows, so the vertical gaps around and
    // between them are equal.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(MelrivoTheme.spacing.m))

        // The formatter's result is turned into text with toString before it is displayed.
        DateRow(date = transactionDate.toString())

        Spacer(Modifier.height(MelrivoTheme.spacing.m))

        StatusRow(status = status)

        Spacer(Modifier.height(MelrivoTheme.spacing.m))
    }
}

@Composable
private fun DateRow(date: String) {
    Row(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.transaction_details_date),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallSemiBold,
        )

        // The weighted spacer takes all the leftover width, which pushes the value text to the end
        // of the row whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = date,
            color = MelrivoTheme.colors.labelNeutralAlternative,
            style = MelrivoTheme.typography.bodySmallRegular,
        )
    }
}

@Composable
private fun StatusRow(status: Transaction.Status) {
    // Unsuccessful statuses are highlighted, all others use the neutral look
    val (statusTextColor, statusTextStyle) =
        when (status) {
            // Cancelled and Failed values use the negative label colour in semibold, the same
            // weight as the label. Confirmed and Pending fall to the else branch.
            Transaction.Status.Cancelled, Transaction.Status.Failed ->
                MelrivoTheme.colors.labelNegative to MelrivoTheme.typography.bodySmallSemiBold
            else ->
                MelrivoTheme.colors.labelNeutralAlternative to MelrivoTheme.typography.bodySmallRegular
        }

    Row(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.transaction_details_status),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallSemiBold,
        )

        // This is the same weighted gap as in DateRow, so the values in both rows line up at the
        // end edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(status.statusResId()),
            color = statusTextColor,
            style = statusTextStyle,
        )
    }
}

/**
 * The when has no else branch, so it must cover every Status. Adding a status without a string
 * mapping here stops compilation instead of failing at run time.
 */
private fun Transaction.Status.statusResId(): Int =
    when (this) {
        Transaction.Status.Cancelled -> R.string.transaction_status_cancelled
        Transaction.Status.Failed -> R.string.transaction_status_failed
        Transaction.Status.Confirmed -> R.string.transaction_status_confirmed
        Transaction.Status.Pending -> R.string.transaction_status_pending
    }
