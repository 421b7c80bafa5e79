package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.wheelTextPicker

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Composable function for creating a wheel text picker.
 *
 * @param modifier The modifier to be applied to the wheel text picker.
 * @param selectedIndex The starting index of the wheel text picker.
 * @param size The size of the wheel text picker.
 * @param texts The list of texts to be displayed in the wheel text picker.
 * @param rowCount The number of rows to be displayed in the wheel text picker.
 * @param textStyle The text style to be applied to the texts.
 * @param textColor The color of the texts.
 * @param selectorProperties The properties of the selected item indicator.
 * @param onIndexSnapped The callback to be invoked when scrolling is finished.
 */
@Composable
fun WheelTextPicker(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    size: DpSize = DpSize(MelrivoTheme.spacing.spacing16, MelrivoTheme.spacing.spacing16),
    texts: List<String>,
    rowCount: Int,
    textStyle: TextStyle = MelrivoTheme.typography.bodyLargeRegular,
    textColor: Color = LocalContentColor.current,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onIndexSnapped: (Int) -> Int? = { null },
) {
    // The rows read texts[index] directly, so the picker's count is tied to texts.size. An empty
    // list gives a count of zero, and startIndex belongs to the same 0 until texts.size range. The
    // callback is passed on unchanged, with its nullable Int result, and by default it always
    // returns null.
    BranevanWheelPicker(
        modifier = modifier,
        startIndex = selectedIndex,
        count = texts.size,
        rowCount = rowCount,
        size = size,
        selectProperties = selectorProperties,
        onScrollFinished = onIndexSnapped,
    ) { index ->
        Text(
            text = texts[index],
            color = textColor,
            maxLines = 1,
            style = textStyle,
        )
    }
}
