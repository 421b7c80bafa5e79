/*
 * Measures and places the slider's children, told apart by layoutId: an optional label and
 * tooltip, a required thumb and track, and any number of indicators. Only the thumb's width is
 * used, to inset the usable track by half a thumb on each side. Label and tooltip heights, trimmed
 * by padding constants, set the vertical stacking: label on top, track below it, indicators under
 * the track, tooltip above. If the thumb or track is absent, `first` throws
 * NoSuchElementException.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderConstants
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums.BranevanSliderComponent
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import kotlin.math.roundToInt

/**
 * A MeasurePolicy for the slider that calculates the layout of the slider, label, tooltip, and indicator
 */
@Suppress("MagicNumber")
internal fun sliderLayoutMeasurePolicy(
    itemCount: Int,
    step: Int,
    value: Float,
    startValue: Float,
) = object : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Get label and tooltip measurements
        val labelPlaceable = measurables.firstOrNull { it.layoutId == BranevanSliderComponent.LABEL }
            ?.measure(constraints)

        val labelHeight = if (labelPlaceable != null) {
            labelPlaceable.height - SliderConstants.labelAdditionalPadding.roundToPx()
        } else {
            0
        }

        val tooltipPlaceable = measurables.find { it.layoutId == BranevanSliderComponent.TOOLTIP }
            ?.measure(constraints)

        val tooltipPadding = if (labelHeight != 0) {
            SizeConstants.size10
        } else {
            SizeConstants.size6
        }

        val tooltipHeight = if (tooltipPlaceable != null) {
            tooltipPlaceable.height - tooltipPadding.roundToPx()
        } else {
            0
        }

        // Measurement of Components
        val thumbThickness = measurables.first { it.layoutId == BranevanSliderComponent.THUMB }
            .measure(constraints).width
        // Integer division happens before conversion, so a 25px thumb gives 12.0, not 12.5.
        val middleOfSlider = (thumbThickness / 2).toFloat()

        val sliderPlaceable = measurables.first {
            it.layoutId == BranevanSliderComponent.SLIDER
        }.measure(constraints = constraints)

        val indicators = measurables
            .filter { it.layoutId == BranevanSliderComponent.INDICATOR }
            .map { it.measure(constraints = constraints) }

        val indicatorHeight = indicators.maxByOrNull { it.height }?.height ?: 0
        val contentHeight = labelHeight + sliderPlaceable.height + indicatorHeight

        val layoutHeight = contentHeight - SliderConstants.sliderAdditionalPadding.roundToPx()
        val layoutWidth = constraints.maxWidth

        // For example, maxWidth 400 and thumb 24 give 376; with itemCount 4 each unit is 94px, and
        // step 2 spaces indicators 188px apart.
        val widthOfActiveArea = layoutWidth - (2 * middleOfSlider)
        val widthIncrementPerPlaceable = widthOfActiveArea / itemCount
        val positiveSpacing = widthIncrementPerPlaceable * step

        // With the numbers above, value 3 and startValue 1 give 94 * 2 + 12 = 200px, the tooltip's
        // centre.
        val tooltipChosenOffset = (widthIncrementPerPlaceable * (value - startValue)) + middleOfSlider

        // The reported width is constraints.maxWidth, the same full width children are placed
        // against.
        return layout(layoutWidth, layoutHeight) {
            var primaryOffset = middleOfSlider
            // Place label
            if (labelPlaceable != null) {
                // Centres the label in the full width, then shifts it right by half of
                // middleOfSlider.
                val labelX = (layoutWidth - labelPlaceable.width + middleOfSlider.roundToInt()) / 2
                labelPlaceable.placeRelative(labelX, 0)
            }

            // Place slider below label, offset proportionally to the label height
            sliderPlaceable.placeRelative(
                x = 0,
                y = (labelHeight * 1.2).toInt(),
            )

            // Place indicators
            indicators.forEach {
                // Indicators are centred on primaryOffset in measured order, starting half a thumb
                // in.
                it.placeRelative(
                    (primaryOffset - it.width / 2).roundToInt(),
                    labelHeight + sliderPlaceable.height - SliderConstants.dashLabelsAdditionalPadding.roundToPx(),
                )
                primaryOffset += positiveSpacing
            }

            if (tooltipPlaceable != null) {
                // The y value puts the tooltip's trimmed bottom at the label's trimmed bottom, so
                // with no label it is negative and the tooltip is drawn above the layout.
                tooltipPlaceable.placeRelative(
                    (tooltipChosenOffset - tooltipPlaceable.width / 2).roundToInt(),
                    labelHeight - tooltipHeight,
                )
            }
        }
    }
}
