package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import java.util.Calendar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.PrimaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualButton
import kotlin.jvm.internal.Ref

internal val TIME_PICKER_HEIGHT = 460.dp
private val TIME_PICKER_WIDTH = 360.dp
private const val BRANEVAN_TIME_PICKER_ROW_COUNT = 7

internal val WHEEL_WIDTH = 290.dp
private const val HEIGHT_MULTIPLIER = 1.5F


/**
 * A composable function that displays a time picker dialog .
 *
 * @param timeFormat The time format for the picker. Defaults to 24-hour format.
 * @param minutesIncrement The increment for minutes in the picker. Defaults to one minute.
 * @param titleText The title text displayed in the dialog.
 * @param startTime The initial time displayed in the picker as a [Calendar].
 * @param fromTime The minimum selectable time as a [Calendar].
 * @param toTime The maximum selectable time as a [Calendar].
 * @param applyButtonText The text for the apply button.
 * @param cancelButtonText The text for the cancel button.
 * @param onSnappedTime A callback invoked when a time is snapped in the picker. Defaults to a callback returning null.
 * @param onDismissRequest A callback invoked when the dialog is dismissed.
 * @param onChevronIconClick A callback invoked when the chevron icon is clicked.
 * @param onApply A callback invoked when the apply button is clicked, provides the selected time as a [Calendar].
 * @param onCancel A callback invoked when the cancel button is clicked.
 */
@Composable
fun BranevanTimePickDialog(
    timeFormat: TimeFormat = TimeFormat.HOUR_24,
    minutesIncrement: TimeMinutesIncrement = TimeMinutesIncrement.ONE,
    titleText: String? =null,
    startTime: Calendar = Calendar.getInstance(),
    fromTime: Calendar? = null,
    toTime: Calendar? = null,
    applyButtonText: String? =null,
    cancelButtonText: String? =null,
    onSnappedTime: (Calendar, TimeFormat) -> Int? = { _, _ -> null },
    onDismissRequest: () -> Unit,
    onChevronIconClick: () -> Unit = {},
    onApply: (Calendar) -> Unit,
    onCancel: () -> Unit
) {

    // Only null falls back to the string resource, so an empty string is shown as given. The
    // resources are resolved here, outside the Dialog content.
    val actualTitleText = titleText ?: stringResource(R.string.time_picker_time_title)
    val actualApplyButtonText = applyButtonText ?: stringResource(R.string.time_picker_apply)
    val actualCancelButtonText = cancelButtonText ?: stringResource(R.string.time_picker_cancel)


    // onDismissRequest is separate from onCancel. A back press or an outside tap calls only
    // onDismissRequest.
    Dialog(onDismissRequest = onDismissRequest) {

        // This keeps the Calendar from the first composition inside the dialog. A different
        // startTime passed on recomposition is ignored until the dialog leaves composition.
        // selectedTime is the same object as startTime, not a copy.
        val selectedTime = remember { startTime }
        // The Surface clips to the rounded shape, and the background is drawn after the horizontal
        // padding, so the fill sits inset by spacing2.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(TIME_PICKER_HEIGHT)
                .width(TIME_PICKER_WIDTH)
                .elevation(ElevationStyle.Light1, shape = RoundedCornerShape(SizeConstants.size16))
                .padding(horizontal = MelrivoTheme.spacing.spacing2)
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralDefault,
                    shape = RoundedCornerShape(SizeConstants.size16)
                ),
            shape = RoundedCornerShape(SizeConstants.size16),
        ) {
            // Arguments are passed by position, so their order must match the parameter list of
            // BranevanTimePickDialogContent. The title, apply and cancel texts are all Strings, so
            // swapping two of them would still compile.
            BranevanTimePickDialogContent(
                onChevronIconClick,
                actualTitleText,
                startTime,
                fromTime,
                toTime,
                minutesIncrement,
                timeFormat,
                selectedTime,
                onSnappedTime,
                actualApplyButtonText,
                onCancel,
                actualCancelButtonText,
                onApply
            )

        }
    }

}

/**
 * The preview relies on the defaults, with the start time set to the current time.
 */
@Preview
@Composable
private fun BranevanTimeDialogPreview() {
    BranevanTimePickDialog(
        onDismissRequest = {},
        onChevronIconClick = {},
        onApply = {},
        onCancel = {}
    )
}

/**
 * Dialog body: a header with a back chevron and the title, the time wheels, and the cancel and
 * apply buttons. The last snapped time is kept in one shared ref, which apply hands to onApply.
 */
@Composable
private fun BranevanTimePickDialogContent(
    onChevronIconClick: () -> Unit,
    titleText: String,
    startTime: Calendar,
    fromTime: Calendar?,
    toTime: Calendar?,
    minutesIncrement: TimeMinutesIncrement,
    timeFormat: TimeFormat,
    selectedTime: Calendar,
    onSnappedTime: (Calendar, TimeFormat) -> Int?,
    applyButtonText: String,
    onCancel: () -> Unit,
    cancelButtonText: String,
    onApply: (Calendar) -> Unit,
) {
    val currentSetTime = remember { Ref.ObjectRef<Calendar>().apply { element = selectedTime } }
    Column(
        modifier = Modifier.padding(vertical = MelrivoTheme.spacing.spacing2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The right chevron is mirrored so it points back.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MelrivoTheme.colors.labelNeutralDefault,
                modifier = Modifier
                    .graphicsLayer(GraphicsMirrorScale)
                    .clickable(onClick = ChevronClickAction(onChevronIconClick)),
            )
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
            Text(
                text = titleText,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.heading6,
            )
        }
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing2))
        DefaultWheelTimePicker(
            startTime = startTime,
            fromTime = fromTime,
            toTime = toTime,
            timeMinutesIncrement = minutesIncrement,
            timeFormat = timeFormat,
            size = DpSize(WHEEL_WIDTH, WHEEL_WIDTH * HEIGHT_MULTIPLIER),
            rowCount = BRANEVAN_TIME_PICKER_ROW_COUNT,
            onSnappedTime = { snappedTime, format ->
                currentSetTime.element = snappedTime
                onSnappedTime(snappedTime, format)
            },
        )
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing2))
        Row(horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1)) {
            TextualButton(
                modifier = Modifier.weight(1f),
                onClick = CancelAction(onCancel),
                text = cancelButtonText,
            )
            PrimaryButton(
                modifier = Modifier.weight(1f),
                onClick = ApplyTimeAction(onApply, currentSetTime),
                text = applyButtonText,
            )
        }
    }
}
