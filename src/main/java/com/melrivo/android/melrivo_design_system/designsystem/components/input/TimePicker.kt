package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time.BranevanTimePickDialog
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time.TimeFormat
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time.TimeMinutesIncrement
import java.util.Calendar

/**
 * A time picker composable that allows the user to select a time.
 *
 * The composable shows a time picker dialog. It also allows the caller to set the
 * time format, starting time, time range, increment of time, the title
 * of the dialog, and the text of the buttons.
 *
 * ## Parameters
 * @param format The time format to use. Default is `TimeFormat.HOUR_24`.
 * @param increment The increment of time to use. Default is `TimeMinutesIncrement.ONE`.
 * @param startTime The starting time to use. Default is the current time.
 * @param fromTime The starting time to use. Default is `null`.
 * @param toTime The ending time to use. Default is `null`.
 * @param titleText The text of the dialog title. Default is `null`.
 * @param applyButtonText The text of the dialog confirm button. Default is `null`.
 * @param cancelButtonText The text of the dialog dismiss button. Default is `null`.
 * @param onSnappedTime The callback to invoke when the time is snapped. Default returns `null`.
 * @param onDismissRequest The callback to invoke when the dialog is dismissed.
 * @param onChevronIconClick The callback to invoke when the chevron icon is clicked. Default is a no-op callback.
 * @param onApply The callback to invoke when the apply button is clicked.
 * @param onCancel The callback to invoke when the cancel button is clicked.
 */
@Composable
fun TimePicker(
    // The time format to use
    format: TimeFormat? = TimeFormat.HOUR_24,
    // The increment of time to use
    increment: TimeMinutesIncrement? = TimeMinutesIncrement.ONE,
    // The starting time to use, default is current time
    startTime: Calendar? = Calendar.getInstance(),
    //  The starting time to use, default is null
    fromTime: Calendar? = null,
    // The ending time to use, default is null
    toTime: Calendar? = null,
    // The title of the dialog, default is null
    titleText: String? = null,
    // The apply button text, default is null
    applyButtonText: String? = null,
    // The cancel button text, default is null
    cancelButtonText: String? = null,
    // The callback to invoke when a time is snapped
    onSnappedTime: ((cal: Calendar, format: TimeFormat) -> Int?)? = { _, _ -> null },
    // The callback to invoke when the dialog is dismissed
    onDismissRequest: () -> Unit,
    // the callback to handle the chevron item click action, default is a no-op
    onChevronIconClick: (() -> Unit)? = {},
    // The callback to invoke when the apply button is clicked
    onApply: (cal: Calendar) -> Unit,
    // The callback to invoke when the cancel button is clicked
    onCancel: () -> Unit
) {
    // When startTime is omitted, its default Calendar.getInstance() runs on every call, and so on
    // every recomposition. Each run yields a fresh Calendar set to the current moment, not one
    // value captured once. Pass a remembered Calendar if the start should stay fixed. An explicit
    // null for format, increment, startTime, onSnappedTime or onChevronIconClick falls back to the
    // dialog default; every other argument goes through unchanged. The default
    // onSnappedTime returns null for any time and format.
    BranevanTimePickDialog(
        timeFormat = format ?: TimeFormat.HOUR_24,
        minutesIncrement = increment ?: TimeMinutesIncrement.ONE,
        titleText = titleText,
        startTime = startTime ?: Calendar.getInstance(),
        fromTime = fromTime,
        toTime = toTime,
        applyButtonText = applyButtonText,
        cancelButtonText = cancelButtonText,
        onSnappedTime = onSnappedTime ?: { _, _ -> null },
        onDismissRequest = onDismissRequest,
        onChevronIconClick = onChevronIconClick ?: {},
        onApply = onApply,
        onCancel = onCancel
    )
}
