package com.melrivo.driver.utils.extensions

import java.util.Calendar
import java.util.Date

/**
 * Uses the default time zone; 1 March becomes the last day of February.
 */
fun Date.minus1Day(): Date {
    val calendar: Calendar = Calendar.getInstance().apply { time = this@minus1Day }
    calendar.add(Calendar.DATE, -1) // number of days to add
    return calendar.time
}

/**
 * The receiver, written by Date.toString(), as the server's day form (see getCurrentDate).
 */
fun String.getCurrentDate(): String = getCurrentDate(this)
