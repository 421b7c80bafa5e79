package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

import java.util.Calendar

/**
 * Generates a list of valid hours within the range specified by `fromTime` and `toTime` calendars.
 *
 * The function calculates the valid hours between `fromTime` and `toTime` based on the specified
 * time format. If `is24HourFormat` is true, it returns hours in the 24-hour format (0-23). If false,
 * it returns hours in the 12-hour format (1-12).
 *
 * @param fromTime The starting time calendar instance.
 * @param toTime The ending time calendar instance.
 * @param is24HourFormat Whether to use 24-hour format (true) or 12-hour format (false).
 *
 * @return A list of integers representing valid hours within the specified range.
 */
internal fun getValidHours(fromTime: Calendar, toTime: Calendar, is24HourFormat: Boolean): List<Int> {
    // Only the hour of each bound is read, so an hour whose bound minute is late, such as 9:55,
    // still counts as valid.
    val fromHour = fromTime.get(Calendar.HOUR_OF_DAY)
    val toHour = toTime.get(Calendar.HOUR_OF_DAY)

    // The range is inclusive at both ends and assumes fromHour is not after toHour.
    return if (is24HourFormat) {
        (fromHour..toHour).toList()
    } else {
        (1..12).filter { hour ->
            val amHour = if (hour == 12) 0 else hour
            // A 12-hour value is valid if either its AM or its PM reading lies in range. For
            // example, bounds 14 to 16 give 2, 3 and 4.
            val pmHour = if (hour == 12) 12 else hour + 12

            (fromHour <= amHour && amHour <= toHour) ||
                (fromHour <= pmHour && pmHour <= toHour)
        }
    }
}

/**
 * Generates a list of valid minutes for a specified hour within the range specified by `fromTime` and `toTime`.
 *
 * This function calculates the valid minutes for a given hour between `fromTime` and `toTime` using
 * the specified minute increment (`increment`). It will consider the time boundaries:
 * - If `currentHour` matches the hour in `fromTime`, the minimum valid minute will be from `fromTime`.
 * - If `currentHour` matches the hour in `toTime`, the maximum valid minute will be from `toTime`.
 *
 * @param fromTime The starting time calendar instance.
 * @param toTime The ending time calendar instance.
 * @param currentHour The hour for which the valid minutes are to be generated.
 * @param increment The increment value for minutes.
 *
 * @return A list of integers representing valid minutes within the specified range for the given hour.
 */
internal fun getValidMinutes(
    fromTime: Calendar,
    toTime: Calendar,
    currentHour: Int,
    increment: TimeMinutesIncrement
): List<Int> {
    val minStartMinute = if (currentHour == fromTime.get(Calendar.HOUR_OF_DAY)) {
        fromTime.get(Calendar.MINUTE)
    } else {
        0
    }
    val maxEndMinute = if (currentHour == toTime.get(Calendar.HOUR_OF_DAY)) {
        toTime.get(Calendar.MINUTE)
    } else {
        59
    }
    // Stepping starts at the boundary minute, not at a multiple of the increment. For example, a
    // 9:07 start with FIVE gives 7, 12, …, 57 for hour 9.
    return (minStartMinute..maxEndMinute).step(
        increment.value
    ).toList()
}

/**
 * Converts an hour in 12-hour format with a meridium period to hour in 24-hour format.
 *
 * This function converts the given hour in 12-hour format (1 to 12) along with a specified meridium period (AM or PM)
 * to an hour in 24-hour format (0 to 23). The conversion respects standard 12-hour to 24-hour conversion rules:
 * - 12 PM is 12 (noon)
 * - 12 AM is 0 (midnight)
 * - 1 PM to 11 PM represent 13 to 23 in 24-hour format
 *
 * @param amPmHour The hour in 12-hour format (1 to 12).
 * @param minute The minute in 0 to 59.
 * @param meridiumPeriod The meridium period (AM or PM).
 *
 * @return The equivalent hour in 24-hour format (0 to 23).
 */
internal fun convertAmPmToHour24(amPmHour: Int, minute: Int, meridiumPeriod: MeridiumPeriod): Int {
    return when (meridiumPeriod) {
        MeridiumPeriod.PM -> if (amPmHour == 12 && minute <= 59) 12 else amPmHour + 12
        MeridiumPeriod.AM -> if (amPmHour == 12 && minute <= 59) 0 else amPmHour
    }
}

/**
 * Resets the minute of `snappedTime` to the first valid minute when it is not valid for `newHour`.
 */
internal fun adjustMinutesForHourChange(
    from: Calendar,
    to: Calendar,
    newHour: Int,
    snappedTime: Calendar,
    timeMinutesIncrement: TimeMinutesIncrement
) {
    val validMinutes = getValidMinutes(
        fromTime = from,
        toTime = to,
        currentHour = newHour,
        increment = timeMinutesIncrement
    )
    // The current minute is kept when it is still valid, so changing the hour moves the minute
    // only when it must. snappedTime is changed in place.
    if (snappedTime.get(Calendar.MINUTE) !in validMinutes) {
        snappedTime.set(Calendar.MINUTE, validMinutes.first())
    }
}

/**
 * Clamps `snappedTime` to the range between `from` and `to`.
 */
internal fun ensureTimeInRange(
    snappedTime: Calendar,
    from: Calendar,
    to: Calendar
) {
    // before and after compare full instants, date included, and clamping copies only the millis.
    if (snappedTime.before(from)) {
        snappedTime.timeInMillis = from.timeInMillis
    } else if (snappedTime.after(to)) {
        snappedTime.timeInMillis = to.timeInMillis
    }
}

/**
 * Converts an hour in 24-hour format to the 12-hour format (1 to 12).
 */
internal fun convertToAmPmHour(hour: Int): Int = when (hour) {
    // Midnight and noon both show as 12, while 13 to 23 map to 1 to 11, for example 15 becomes 3.
    0, 12 -> 12
    in 1..11 -> hour
    else -> hour - 12
}
