/*
 * Date helpers: calendar arithmetic that returns shifted copies of a Date, and formatters for
 * fixed patterns. Each formatter builds a new SimpleDateFormat with the default locale and time
 * zone, so output follows device settings. The header format joins the weekday, the day of month,
 * an ordinal suffix from string resources and the time, ordered by layout direction.
 */
package com.melrivo.android.chat.util

import android.content.Context
import android.view.View
import com.melrivo.android.chat.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Loads the receiver's instant into a default-zone Calendar, shifts one field and returns a new
 * Date, leaving the receiver unchanged. Negative amounts move backwards, and Calendar clamps
 * overflow, so Jan 31 plus one month gives the last day of February.
 */
fun Date.add(field: Int, amount: Int): Date =
    Calendar.getInstance().run {
        time = this@add
        add(field, amount)
        time
    }

internal fun Date.addSeconds(seconds: Int) = add(Calendar.SECOND, seconds)

internal fun Date.addMinutes(minutes: Int) = add(Calendar.MINUTE, minutes)

internal fun Date.addHours(hours: Int) = add(Calendar.HOUR_OF_DAY, hours)

internal fun Date.addDays(days: Int) = add(Calendar.DATE, days)

internal fun Date.addMonths(months: Int) = add(Calendar.MONTH, months)

internal fun Date.addYears(years: Int) = add(Calendar.YEAR, years)

/**
 * Titlecases the first character only if it is lowercase, so "monday" becomes "Monday"; an empty
 * string is returned as is.
 */
private fun String.capitalizeFirstChar(): String =
    if (isNotEmpty()) StringBuilder()
        .append(this@capitalizeFirstChar[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() })
        .append(this@capitalizeFirstChar.substring(1)).toString()
        else this

fun Date.formatToChatHeaderDate(context: Context, layoutDirection: Int): String {
    val formatterTime = SimpleDateFormat("HH:mm", Locale.getDefault())
    val weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    val dayFormat = SimpleDateFormat("d", Locale.getDefault())
    val date = this
    // In RTL the weekday is left uncapitalized and joined to suffix and day with no spaces.
    // Otherwise it is capitalized and followed by a space, the day and the suffix, so an English
    // Monday the 3rd at 14:05 gives "Monday 3", the str_rd text and ", 14:05".
    val tailDayMonth = if (layoutDirection == View.LAYOUT_DIRECTION_RTL){
        weekFormat.format(date) + getDayOfMonthSuffix(date.date, context) +  dayFormat.format(date)
    }else{
        weekFormat.format(date).capitalizeFirstChar() + " "+dayFormat.format(date) + getDayOfMonthSuffix(date.date, context)
    }
    val tailYear  = ", "+formatterTime.format(date)
    return tailDayMonth + tailYear
}

fun Date.formatToServerDateTimeDefaults(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(this)

fun Date.formatToViewDateDefaults(): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)

fun Date.formatToTruncatedDateTime(): String =
    SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(this)

fun Date.formatToServerDateDefaults(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

fun Date.formatToServerTimeDefaults(): String =
    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(this)

fun Date.fullFormat(): String =
    SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(this)

/**
 * Checks 11 to 13 before the last digit so they take str_th: 21 gives str_st, 22 str_nd, 12
 * str_th, and 30 falls through to str_th.
 */
internal fun getDayOfMonthSuffix(n: Int, context: Context): String = when {
    n in 11..13 -> context.getString(R.string.str_th)
    n % 10 == 1 -> context.getString(R.string.str_st)
    n % 10 == 2 -> context.getString(R.string.str_nd)
    n % 10 == 3 -> context.getString(R.string.str_rd)
    else -> context.getString(R.string.str_th)
}
