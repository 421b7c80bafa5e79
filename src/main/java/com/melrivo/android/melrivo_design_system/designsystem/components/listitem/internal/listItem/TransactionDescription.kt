package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import com.melrivo.android.melrivo_design_system.designsystem.components.util.datetime.getRelativeDateTime
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import java.util.Date
import java.util.Locale

/**
 * Internal composable rendering a transaction description row, composed of:
 * - An optional **status label** (semi-bold, colored text) when the status is not [TransactionStatus.None]
 * - A bullet separator ("•") shown only when a status label is present
 * - A **relative date/time label** (regular, placeholder-colored) always shown last
 *
 * The status label color adapts based on the transaction status and enabled state:
 * - **Disabled**: uses `labelNeutralDisabled` regardless of status
 * - **Pending** (enabled): uses `labelNeutralDefault` (neutral/primary)
 * - **Failed / Cancelled** (enabled): uses `labelNegative` (error/negative)
 *
 * Layout: a horizontal [Row] with [Alignment.Top] vertical alignment; items are separated
 * by a horizontal gap defined by the `spacing0_5` design token. The date/time label may
 * truncate with ellipsis using `TextOverflow.Ellipsis` and `maxLines = 1`.
 *
 * @param status Current [TransactionStatus] of the transaction; determines label visibility
 *   and color when enabled
 * @param dateTime [Date] instance representing the transaction timestamp; rendered as a
 *   localized relative date/time string
 * @param modifier Optional [Modifier] to customize layout for the description row
 * @param locale Active [Locale] used for date/time formatting; defaults to `currentLocale()`
 * @param colors Theme-provided [MelrivoColorScheme] used for styling (defaults to `MelrivoTheme.colors`)
 * @param isEnabled Controls whether the description renders in an enabled or disabled visual state
 */
@Composable
internal fun TransactionDescription(
    status: TransactionStatus,
    dateTime: Date,
    modifier: Modifier = Modifier,
    locale: Locale = currentLocale(),
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    isEnabled: Boolean = true,
) {
    // Null only for None, which hides the status label, the bullet and both spacers, so the date
    // sits flush at the start.
    val translationResId = remember(status) { status.toTranslationResId() }
    // Keyed on colors and isEnabled too, so a theme switch or enable toggle recolors the label.
    // Every non-Pending status falls to labelNegative, including None, but None never shows a
    // label to use it.
    val statusColor = remember(status, colors, isEnabled) {
        if (!isEnabled) {
            colors.labelNeutralDisabled
        } else {
            when (status.isPending) {
                true -> colors.labelNeutralDefault
                else -> colors.labelNegative
            }
        }
    }

    val relativeDateTime = remember(dateTime, locale) { dateTime.getRelativeDateTime(locale, true) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Label, bullet and both spacers appear or vanish together, so a lone bullet or stray gap
        // never shows.
        translationResId?.let {
            Text(
                text = stringResource(it),
                color = statusColor,
                style = MelrivoTheme.typography.captionLargeSemiBold,
            )
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))
            Text(
                text = "•",
                color = MelrivoTheme.colors.labelNeutralPlaceholder,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))
        }

        // Always rendered last, and the only text capped at one line with ellipsis; the status
        // label has no line limit.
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
 * An exhaustive when with no else, so adding a TransactionStatus value fails to compile until it
 * is mapped here.
 */
private fun TransactionStatus.toTranslationResId(): Int? = when (this) {
    TransactionStatus.None -> null
    TransactionStatus.Pending -> R.string.transaction_status_pending
    TransactionStatus.Failed -> R.string.transaction_status_failed
    TransactionStatus.Cancelled -> R.string.transaction_status_cancelled
}

/**
 * Only Pending counts; Failed and Cancelled both take the negative color when enabled.
 */
private val TransactionStatus.isPending: Boolean
    get() = this == TransactionStatus.Pending

@Preview
@Composable
private fun TransactionDescriptionDefaultPreview() {
    TransactionDescription(
        status = TransactionStatus.None,
        dateTime = Date(),
    )
}

@Preview
@Composable
private fun TransactionDescriptionPendingPreview() {
    TransactionDescription(
        status = TransactionStatus.Pending,
        dateTime = Date(),
    )
}

@Preview
@Composable
private fun TransactionDescriptionCancelledPreview() {
    TransactionDescription(
        status = TransactionStatus.Cancelled,
        dateTime = Date(),
    )
}

@Preview
@Composable
private fun TransactionDescriptionFailedPreview() {
    TransactionDescription(
        status = TransactionStatus.Failed,
        dateTime = Date(),
    )
}
