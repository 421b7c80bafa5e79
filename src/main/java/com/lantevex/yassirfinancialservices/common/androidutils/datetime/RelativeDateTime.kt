package com.lantevex.yassirfinancialservices.common.androidutils.datetime

import android.text.format.DateUtils
import com.lantevex.yassirfinancialservices.common.utils.locale.is12hFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.Year
import java.time.ZoneId
import java.util.Locale

/**
 * Get a formatted string that corresponds to the correct relative date-time (or less specific based
 * on the given [hideCurrentYear] flag) from this instant in the given [locale].
 *
 * A relative date-time without year is used when the instant is today, or when [hideCurrentYear]
 * is set to true and the instant's year is the current year. Otherwise the date is shown with its
 * year and time.
 *
 * @param locale The locale used to pick the 12-hour or 24-hour time format.
 * @param hideCurrentYear If set to true & instant's year is current year, more specific date-time
 * format will be used.
 */
fun Instant.getRelativeDateTime(
    locale: Locale = Locale.getDefault(),
    hideCurrentYear: Boolean = true,
): String =
    if ((hideCurrentYear && isCurrentYear()) || isToday()) {
        // Today always takes this branch, even when hideCurrentYear is false.
        toDateWithoutYears()
    } else {
        toDateWithYears(locale)
    }

/**
 * Year is read in the device time zone, not UTC.
 */
private fun Instant.isCurrentYear(): Boolean =
    LocalDateTime.ofInstant(this, ZoneId.systemDefault()).year == Year.now().value

private fun Instant.isToday(): Boolean = DateUtils.isToday(toEpochMilli())

/**
 * Both resolutions are one day: the relative part counts whole days, and instants over a day away
 * show as a date.
 */
private fun Instant.toDateWithoutYears(): String =
    DateUtils.getRelativeDateTimeString(
            null,
            toEpochMilli(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.DAY_IN_MILLIS,
            0,
        )
        .toString()

private fun Instant.toDateWithYears(locale: Locale) =
    DateUtils.formatDateTime(null, toEpochMilli(), locale.getDateWithYearsFlags())

/**
 * Hour format follows the locale; the other flags always add year, abbreviated month, date and
 * time.
 */
private fun Locale.getDateWithYearsFlags() =
    DateUtils.FORMAT_SHOW_YEAR or
        (if (is12hFormat()) DateUtils.FORMAT_12HOUR else DateUtils.FORMAT_24HOUR) or
        DateUtils.FORMAT_ABBREV_MONTH or
        DateUtils.FORMAT_SHOW_DATE or
        DateUtils.FORMAT_SHOW_TIME
