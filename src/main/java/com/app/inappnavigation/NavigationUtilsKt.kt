/*
 * Formats durations and distances as display text; the two functions share no state.
 */
@file:JvmName("NavigationUtilsKt")

package com.app.inappnavigation

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

fun getTimeFormatted(timeSeconds: Int): StringBuilder {
    val clampedSeconds = timeSeconds.coerceAtLeast(0)
    // Rounds to the nearest minute, e.g. 3690 s gives 61.5, then 62, then "1 hr 2 min ".
    val totalMinutes = (clampedSeconds / 60.0).roundToInt()
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60
    val timeAsText = StringBuilder()
    if (hours > 0) {
        timeAsText.append(hours)
        timeAsText.append(" hr ")
    }
    // Guards rounding, e.g. 30 s rounds to 1 minute but prints only "30 sec ".
    if (minutes > 0 && timeSeconds >= 60) {
        timeAsText.append(minutes)
        timeAsText.append(" min ")
    }
    if (clampedSeconds < 60) {
        timeAsText.append(clampedSeconds)
        timeAsText.append(" sec ")
    }
    return timeAsText
}

fun getDistanceFormatted(meters: Int): String {
    val distanceKm = meters / 1000.0
    // Uses the default locale, e.g. 1500 gives "1.5 km".
    return String.format("%.1f km", distanceKm)
}
