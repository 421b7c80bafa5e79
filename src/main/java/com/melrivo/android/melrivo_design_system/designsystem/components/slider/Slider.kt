package com.melrivo.android.melrivo_design_system.designsystem.components.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.BranevanSlider
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderConstants

@Composable
fun Slider(
    modifier: Modifier = Modifier,
    value: Int,
    onValueChange: (Int) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = SliderConstants.valueRange,
    step: Int = 1,
    isDashed: Boolean = false,
    showDashedLabels: Boolean = false,
    enabled: Boolean = true,
    labelData: SliderLabelData? = null
) {
    // Every argument is passed unchanged to BranevanSlider, so the defaults declared here are the
    // ones callers get. value and step are Int, while valueRange is a Float range.
    BranevanSlider(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        valueRange = valueRange,
        step = step,
        isDashed = isDashed,
        showDashedLabels = showDashedLabels,
        enabled = enabled,
        labelData = labelData
    )
}
