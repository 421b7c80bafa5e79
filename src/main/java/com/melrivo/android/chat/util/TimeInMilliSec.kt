package com.melrivo.android.chat.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Encapsulates "GMT" time value in milliseconds.
 *
 * @see TimeZone.getDefault
 * @param millis Time in milliseconds since the "epoch" time (January 1, 1970, 00:00:00 GMT).
 */
@JvmInline
internal value class TimeInMilliSec(val millis: Long) {
    /**
     * Returns the time formatted using the local timezone and the specified pattern.
     *
     * @param pattern [SimpleDateFormat] pattern used to format time.
     * @see TimeZone.getDefault
     * @return Formatted time.
     *
     */
    fun asPattern(pattern: String): String {
        // format(Object) takes the Long as epoch millis; output uses the default time zone, so 0
        // with "HH:mm" in UTC+1 gives "01:00".
        return SimpleDateFormat(
            pattern,
            Locale.getDefault()
        ).format(millis).toString()
    }
}
