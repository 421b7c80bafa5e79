/*
 * Formats remaining seconds as clock text; for example, 125 seconds gives "02:05" with the default
 * pattern.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer.model

import java.time.LocalTime
import java.time.format.DateTimeFormatter

fun TimeCounterState.TimeLeft.getValueAsString(pattern: String = "mm:ss"): String {
    // ofSecondOfDay accepts only 0 to 86399, so a day or more throws.
    val localTime = LocalTime.ofSecondOfDay(seconds)
    return DateTimeFormatter.ofPattern(pattern).format(localTime)
}
