/*
 * Draws a one-line caption for a transaction row: an optional localized status label, a bullet
 * separator, then a relative date-time. A private mapping turns the status into a string resource,
 * and null for Default, which drops the label and bullet entirely. The resource id, label color
 * and date text are each kept with remember and keyed on their inputs, so they are recomputed only
 * when status, colors, dateTime or locale change. Four previews show each status at the current
 * instant.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.lantevex.yassirfinancialservices.common.androidutils.datetime.getRelativeDateTime
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus.Cancelled
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus.Default
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus.Failed
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus.Pending
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import java.time.Instant
import java.util.Locale

@Composable
internal fun TransactionDescription(
    status: TransactionStatus,
    dateTime: Instant,
    modifier: Modifier = Modifier,
    locale: Locale = currentLocale(),
    colors : MelrivoColorScheme = MelrivoTheme.colors,
) {
    // Keyed on status alone, since the resource id depends on nothing else; for Default this holds
    // null.
    val translationResId = remember(status) { status.toTranslationResId() }
    // Pending gets the neutral label color, while Failed and Cancelled both get the negative one;
    // colors is a key so a theme switch refreshes the value.
    val color = remember(status, colors) {
        if (status.isPending) colors.labelNeutralDefault
        else colors.labelNegative
    }

    // Recomputed only when dateTime or locale changes.
    val relativeDateTime = remember(dateTime, locale) { dateTime.getRelativeDateTime(locale, true) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null id means the Default status, so only the date is drawn; otherwise the row reads
        // as label, bullet, date.
        if (translationResId != null) {
            Text(
                text = stringResource(id = translationResId),
                color = color,
                style = MelrivoTheme.typography.captionLargeSemiBold,
            )
            // Equal xxs spacers on both sides keep the bullet centred between the label and the
            // date.
            Spacer(Modifier.width(MelrivoTheme.spacing.xxs))
            Text(
                text = "\u2022",
                color = MelrivoTheme.colors.labelNeutralPlaceholder,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
            Spacer(Modifier.width(MelrivoTheme.spacing.xxs))
        }
        // The date is limited to one line and truncated with an ellipsis when the row is too
        // narrow.
        Text(
            text = relativeDateTime,
            color = MelrivoTheme.colors.labelNeutralPlaceholder,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MelrivoTheme.typography.captionLargeRegular,
        )

    }
}

/**
 * Used as an expression, so the when must cover every status; a new status needs its own branch
 * here.
 */
private fun TransactionStatus.toTranslationResId() =
    when (this) {
        Default -> null
        Pending -> R.string.transaction_status_pending
        Failed -> R.string.transaction_status_failed
        Cancelled -> R.string.transaction_status_cancelled
    }

/**
 * Decides the label color in the composable above.
 */
private val TransactionStatus.isPending get() = this == Pending

/**
 * Default preview shows only the date, with no status label or bullet.
 */
@MelrivoPreview
@Composable
private fun TransactionDescriptionDefaultPreview() {
    TransactionDescription(
        status = Default,
        dateTime = Instant.now()
    )
}


@MelrivoPreview
@Composable
private fun TransactionDescriptionPendingPreview() {
    TransactionDescription(
        status = Pending,
        dateTime = Instant.now()
    )
}


@MelrivoPreview
@Composable
private fun TransactionDescriptionCancelledPreview() {
    TransactionDescription(
        status = Cancelled,
        dateTime = Instant.now()
    )
}

@MelrivoPreview
@Composable
private fun TransactionDescriptionFailedPreview() {
    TransactionDescription(
        status = Failed,
        dateTime = Instant.now()
    )
}
