/*
 * Builds a scrolling time picker with an hour wheel and a minute wheel, plus a period wheel in
 * AM_PM format, all bound to one Calendar held in Compose state. Hour labels come from the valid
 * hours between the min and max time. Minute labels are rebuilt on every recomposition for the
 * hour currently held. Each wheel's snap handler changes that shared Calendar, calls the range and
 * minute helpers, and reports the result through onSnappedTime. Because the Calendar is changed in
 * place, the state uses neverEqualPolicy, so assigning the same instance back still triggers
 * recomposition.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.zIndex

import com.melrivo.android.melrivo_design_system.designsystem.components.divider.Divider
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal.DividerType
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal.Orientation
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.wheelTextPicker.SelectorProperties
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.wheelTextPicker.WheelPickerDefaults
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.wheelTextPicker.WheelTextPicker
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import java.util.Calendar

/**
 * Number of wheels that split the width. For example, a 96dp width gives two 48dp wheels in
 * 24-hour format or three 32dp wheels with a period wheel.
 */
private const val WIDTH_WHEN_24_HOUR = 2
private const val WIDTH_WHEN_AM_PM = 3

@Composable
fun DefaultWheelTimePicker(
    modifier: Modifier = Modifier,
    fromTime: Calendar? = null,
    toTime: Calendar? = null,
    startTime: Calendar? = null,
    timeMinutesIncrement: TimeMinutesIncrement = TimeMinutesIncrement.ONE,
    timeFormat: TimeFormat = TimeFormat.HOUR_24,
    size: DpSize = DpSize(MelrivoTheme.spacing.spacing16, MelrivoTheme.spacing.spacing16),
    rowCount: Int = 3,
    textStyle: TextStyle = MelrivoTheme.typography.captionLargeRegular,
    textColor: Color = MelrivoTheme.colors.labelNeutralDefault,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onSnappedTime: (snappedTime: Calendar, timeFormat: TimeFormat) -> Int? = { _, _ -> null },
) {
    // Midnight of the current day, in the device's default time zone. It is the lower bound when
    // fromTime is null and the starting value when startTime is null.
    val defaultStartTime = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // The last millisecond of the current day, used as the upper bound when toTime is null.
    val defaultEndTime = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    val minTime = fromTime ?: defaultStartTime
    val maxTime = toTime ?: defaultEndTime

    // The value is cloned so that later snaps, which change it in place, never alter the caller's
    // startTime or defaultStartTime, which may also be serving as minTime.
    val initialStartTime = startTime?.clone() as? Calendar ?: defaultStartTime.clone() as Calendar
    // The start time is clamped into range by comparing full instants, so the date matters as well
    // as the clock time. A 07:00 start with fromTime 08:30 on the same day becomes 08:30.
    if (initialStartTime.before(minTime)) {
        initialStartTime.timeInMillis = minTime.timeInMillis
    } else if (initialStartTime.after(maxTime)) {
        initialStartTime.timeInMillis = maxTime.timeInMillis
    }
    // remember keeps the first clamped value, so later changes to startTime or the bounds do not
    // reset the selection. neverEqualPolicy makes assigning the same Calendar back count as a
    // change.
    val snappedDate = remember { mutableStateOf(initialStartTime, neverEqualPolicy()) }

    val is24HourFormat = timeFormat == TimeFormat.HOUR_24
    val validHours = getValidHours(minTime, maxTime, is24HourFormat)
    // Labels are zero-padded, so hour 7 shows as "07". Each index matches the same position in
    // validHours.
    val hours = validHours
        .mapIndexed { index, hour ->
            Hour(text = hour.toString().padStart(2, '0'), value = hour, index = index)
        }

    // When several valid hours convert to the same 12-hour value, distinctBy keeps only the first
    // one. Its realValue is therefore the earliest such hour in validHours.
    val amPmHours = validHours
        .map { hour ->
            val amPmHour = convertToAmPmHour(hour)
            AmPmHour(
                text = amPmHour.toString(),
                value = amPmHour,
                realValue = hour
            )
        }
        .distinctBy { it.value }

    // The result depends on the hour currently held, so the minute wheel changes only after a hour
    // change recomposes this function.
    val validMinutes = getValidMinutes(
        minTime,
        maxTime,
        snappedDate.value.get(Calendar.HOUR_OF_DAY),
        timeMinutesIncrement
    )
    val minutes = validMinutes
        .mapIndexed { index, minute ->
            Minute(text = minute.toString().padStart(2, '0'), value = minute, index = index)
        }

    // The wheel index is the position in this entry order, and MeridiumPeriod.fromIndex maps a
    // snapped index back to a period.
    val periods = MeridiumPeriod.entries

    // This state is set once from the starting hour and afterwards is updated only by the period
    // wheel. The hour wheel reads it to convert 12-hour values.
    var snappedAmPm = remember {
        mutableStateOf(
            MeridiumPeriod.fromHour(snappedDate.value.get(Calendar.HOUR_OF_DAY))
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // Frame marking the selected row, drawn above the wheels
        if (selectorProperties.enabled().value) {
            // The frame is one row tall, computed as size.height / rowCount; for example, 120dp
            // over 3 rows gives 40dp. zIndex 1 draws it above the wheels in the Row.
            Surface(
                modifier = Modifier
                    .zIndex(1f)
                    .size(
                        width = size.width,
                        height = (size.height / rowCount)
                    )
                    .padding(horizontal = MelrivoTheme.spacing.spacing2_5)
                    .padding(bottom = MelrivoTheme.spacing.spacing0_5),
                shape = selectorProperties.shape().value,
                color = Color.Transparent,
                border = selectorProperties.border().value
            ) { }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            val wheelWidth = size.width / if (is24HourFormat) WIDTH_WHEN_24_HOUR else WIDTH_WHEN_AM_PM
            val hoursCurrentItems = if (is24HourFormat) hours.map { it.text } else amPmHours.map { it.text }
            // indexOfFirst returns -1 when the held hour is not in the list, and coerceAtLeast
            // turns that into the first row.
            val hourSelectedIndex =
                (if (is24HourFormat) hours.indexOfFirst { it.value == snappedDate.value.get(Calendar.HOUR_OF_DAY) } else amPmHours.indexOfFirst {
                    it.value == convertToAmPmHour(
                        snappedDate.value.get(Calendar.HOUR_OF_DAY)
                    )
                }).coerceAtLeast(0)
            // The order of steps matters: set the hour, call ensureTimeInRange, let
            // adjustMinutesForHourChange rework the minute for the new hour, and only then assign
            // the state back. The assignment recomposes the picker, so the minute wheel is rebuilt
            // for the new hour. The snapped index is returned unchanged to the wheel.
            val onSnapHour: (Int) -> Int = { snappedIndex ->
                if (is24HourFormat) {
                    // Indexing validHours directly works because hours was built from it in the
                    // same order.
                    snappedDate.value[Calendar.HOUR_OF_DAY] = validHours[snappedIndex]
                } else {
                    // The hour is converted to 24-hour form using the period currently chosen on
                    // the period wheel.
                    val snappedHour24 = convertAmPmToHour24(
                        amPmHour = amPmHours[snappedIndex].value,
                        minute = snappedDate.value.get(Calendar.MINUTE),
                        meridiumPeriod = snappedAmPm.value
                    )
                    snappedDate.value[Calendar.HOUR_OF_DAY] = snappedHour24
                }
                ensureTimeInRange(snappedDate.value, minTime, maxTime)
                adjustMinutesForHourChange(
                    minTime,
                    maxTime,
                    snappedDate.value.get(Calendar.HOUR_OF_DAY),
                    snappedDate.value,
                    timeMinutesIncrement
                )
                snappedDate.value = snappedDate.value
                onSnappedTime(snappedDate.value, timeFormat)
                snappedIndex
            }

            // The wheel's own selector is turned off because the Box draws one frame across all
            // wheels.
            WheelTextPicker(
                selectedIndex = hourSelectedIndex,
                size = DpSize(wheelWidth, size.height),
                texts = hoursCurrentItems,
                rowCount = rowCount,
                textStyle = textStyle,
                textColor = textColor,
                selectorProperties = WheelPickerDefaults.selectorProperties(enabled = false),
                onIndexSnapped = onSnapHour
            )
            Divider(dividerType = DividerType.Simple.Default, orientation = Orientation.Vertical)

            val minutesCurrentItems = minutes.map { it.text }
            // Falls back to the first minute when the held minute is not among the valid minutes.
            val minutesSelectedIndex = minutes
                .indexOfFirst { it.value == snappedDate.value.get(Calendar.MINUTE) }
                .coerceAtLeast(0)
            // The minute list depends only on the hour, so this handler changes the minute in
            // place and reports it without assigning the state back.
            val onSnapMin: (Int) -> Int = { snappedIndex ->
                snappedDate.value[Calendar.MINUTE] = validMinutes[snappedIndex]
                ensureTimeInRange(snappedDate.value, minTime, maxTime)
                onSnappedTime(snappedDate.value, timeFormat)
                snappedIndex
            }

            WheelTextPicker(
                selectedIndex = minutesSelectedIndex,
                size = DpSize(wheelWidth, size.height),
                texts = minutesCurrentItems,
                rowCount = rowCount,
                textStyle = textStyle,
                textColor = textColor,
                selectorProperties = WheelPickerDefaults.selectorProperties(enabled = false),
                onIndexSnapped = onSnapMin
            )


            if (timeFormat == TimeFormat.AM_PM) {
                Divider(dividerType = DividerType.Simple.Default, orientation = Orientation.Vertical)

                // This shadows the outer wheelWidth with the same three-way split.
                val wheelWidth = size.width / 3
                val periodsCurrentItems = periods.map { it.text }
                // The selected period is derived from the held hour rather than from snappedAmPm.
                val periodsSelectedIndex =
                    periods.indexOf(MeridiumPeriod.fromHour(snappedDate.value[Calendar.HOUR_OF_DAY]))

                // This handler acts only when the period actually changes. It converts the held
                // hour to 12-hour form and back to 24-hour form with the new period.
                val onSnapAmPm: (Int) -> Int = { snappedIndex ->
                    val selectedPeriod = MeridiumPeriod.fromIndex(snappedIndex)
                    if (selectedPeriod != snappedAmPm.value) {
                        snappedAmPm.value = selectedPeriod
                        val newHour24 = convertAmPmToHour24(
                            amPmHour = convertToAmPmHour(snappedDate.value[Calendar.HOUR_OF_DAY]),
                            minute = snappedDate.value.get(Calendar.MINUTE),
                            meridiumPeriod = snappedAmPm.value,
                        )
                        // The new hour is applied only if it is a valid hour. If it is not, the
                        // Calendar keeps its time and nothing is reported, although snappedAmPm
                        // has already switched.
                        if (validHours.contains(newHour24)) {
                            snappedDate.value[Calendar.HOUR_OF_DAY] = newHour24
                            adjustMinutesForHourChange(
                                minTime,
                                maxTime,
                                newHour24,
                                snappedDate.value,
                                timeMinutesIncrement
                            )
                            // Assigning the same Calendar back recomposes the picker, so the hour
                            // and minute wheels reflect the new hour.
                            snappedDate.value = snappedDate.value
                            onSnappedTime(snappedDate.value, timeFormat)
                        }
                    }
                    snappedIndex
                }
                // The period wheel uses the same row count and text style as the other wheels so
                // that their rows line up.
                WheelTextPicker(
                    selectedIndex = periodsSelectedIndex,
                    size = DpSize(wheelWidth, size.height),
                    texts = periodsCurrentItems,
                    rowCount = rowCount,
                    textStyle = textStyle,
                    textColor = textColor,
                    selectorProperties = WheelPickerDefaults.selectorProperties(enabled = false),
                    onIndexSnapped = onSnapAmPm
                )
            }
        }
    }
}
