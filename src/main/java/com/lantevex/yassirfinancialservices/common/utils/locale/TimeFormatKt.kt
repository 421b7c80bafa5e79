/*
 * Decides whether a locale uses 12-hour time by checking its short time pattern for the AM/PM
 * letter.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

private const val TIME_FORMAT_MARKER_12H = "a"

internal fun Locale.is12hFormat(): Boolean {
    return (DateFormat.getTimeInstance(
      DateFormat.SHORT,
      this
    ) as SimpleDateFormat).toPattern().contains(TIME_FORMAT_MARKER_12H)
}
