/*
 * Formats a transaction timestamp as text, either as a relative day string or as an absolute date
 * that includes the year. The public extension picks the case and hands off to one private
 * formatter. Every check and format uses the device's default time zone and locale.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

fun Instant.getRelativeDateTimeStringForTransaction(
    context: Context,
    type: TransactionDateFormatterType,
) =
    when {
        // Rows stay relative for the whole current year, but details stay relative only for today.
        // For example, with now on 10 May and the instant on 3 March of the same year, a row is
        // relative while the details view falls through to a dated branch.
        if (type.isTransactionItem()) {
            isThisYear()
        } else {
            isToday()
        } ->
            this.toDateWithoutYears(context)

        // This needs an exact match, so a default of plain "ar" or "ar-SA" takes the else branch.
        Locale.getDefault() == Locale("ar", "EG") ->
            this.toArabicDateWithYears()

        else -> this.toDateWithYears(context)
    }

private fun TransactionDateFormatterType.isTransactionItem() =
    this == TransactionDateFormatterType.TRANSACTION_ITEM

private fun Instant.isThisYear(): Boolean {
    val lhs = LocalDateTime.ofInstant(this, ZoneId.systemDefault())
    val rhs = LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
    return lhs.year == rhs.year
}

private fun Instant.isToday() = DateUtils.isToday(toEpochMilli())

private fun Instant.toDateWithoutYears(context: Context): CharSequence {
    // Both resolutions are one day, so the relative part is never finer than a day.
    return DateUtils.getRelativeDateTimeString(
        context, toEpochMilli(), DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0
    )
}

private fun Instant.toArabicDateWithYears(): String {

    val date = LocalDateTime.ofInstant(this, ZoneId.systemDefault())
    val DATE_FORMAT = "dd MMM yyyy, HH:mm:ss a"
    return date.format(DateTimeFormatter.ofPattern(DATE_FORMAT, Locale("ar")))
}

private fun Instant.toDateWithYears(context: Context): String {
    return DateUtils.formatDateTime(
        context,
        toEpochMilli(),
        DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_ABBREV_MONTH or
                DateUtils.FORMAT_SHOW_TIME or
                DateUtils.FORMAT_SHOW_YEAR,
    )
}
