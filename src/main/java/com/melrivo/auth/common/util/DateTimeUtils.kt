/*
 * Formats the given time value as zero-padded mm:ss in UTC, so the device's time-zone offset
 * cannot shift it.
 */
package com.melrivo.auth.common.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun timerFormatted(timeInSeconds: Long): String {
    val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(timeInSeconds)
}
