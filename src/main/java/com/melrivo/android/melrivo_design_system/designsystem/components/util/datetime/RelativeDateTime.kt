/*
 * Turns a Date into display text: today's dates, and this year's dates when hideCurrentYear holds,
 * get DateUtils' relative date-time string; other dates get date, abbreviated month, year and
 * time, with the 12- or 24-hour clock taken from the locale.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.util.datetime

import android.text.format.DateUtils
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.is12hFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.getRelativeDateTime(
    locale: Locale = Locale.getDefault(),
    hideCurrentYear: Boolean = true
): String {
    // With hideCurrentYear false, only today's dates skip the year.
    return if ((hideCurrentYear && isCurrentYear()) || isToday()) {
        this.toDateWithoutYears()
    } else {
        this.toDateWithYears(locale)
    }
}

private fun Date.isToday(): Boolean {
    return DateUtils.isToday(this.time)
}

private fun Date.isCurrentYear(): Boolean {
    val itemCalendar = Calendar.getInstance()
    itemCalendar.time = this
    val currentCalendar = Calendar.getInstance()
    // Only the YEAR fields are compared, both in the default time zone.
    return itemCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
}

private fun Date.toDateWithoutYears(): String {
    // Both resolutions are one day, so the relative form counts in whole days.
    return DateUtils.getRelativeDateTimeString(
        null, this.time,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.DAY_IN_MILLIS, 0
    ).toString()
}

private fun Date.toDateWithYears(locale: Locale): String {
    val is12hFormat = locale.is12hFormat()
    return DateUtils.formatDateTime(
        null, this.time, getDateWithYearsFlags(is12hFormat)
    )
}

private fun getDateWithYearsFlags(is12hFormat: Boolean): Int {
    return if (is12hFormat) {
        DateUtils.FORMAT_12HOUR
    } else {
        DateUtils.FORMAT_24HOUR
    }.or(DateUtils.FORMAT_SHOW_TIME)
        .or(DateUtils.FORMAT_SHOW_DATE)
        .or(DateUtils.FORMAT_ABBREV_MONTH)
        .or(DateUtils.FORMAT_SHOW_YEAR)
}
