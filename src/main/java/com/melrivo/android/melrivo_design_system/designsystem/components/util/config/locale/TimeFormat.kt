package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Extension function to check if the current [Locale] uses a 12-hour time format.
 *
 * This function obtains the time format pattern using [DateFormat.getTimeInstance] with the provided [DateFormat.SHORT] style,
 * then checks whether the pattern contains the marker [TIME_FORMAT_MARKER_12H], which indicates a 12-hour format.
 *
 * @return `true` if the time format pattern uses a 12-hour clock, `false` otherwise.
 */
fun Locale.is12hFormat(): Boolean {
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, this) as SimpleDateFormat
    // A 24-hour pattern such as "HH:mm" has no "a", while "h:mm a" does, so the am/pm field
    // decides the result.
    return timeFormat.toPattern().contains(TIME_FORMAT_MARKER_12H)
}

/**
 * A constant marker used to identify if a time format pattern corresponds to a 12-hour clock.
 *
 * The value `"a"` represents the am/pm marker in SimpleDateFormat patterns.
 */
private const val TIME_FORMAT_MARKER_12H = "a"
