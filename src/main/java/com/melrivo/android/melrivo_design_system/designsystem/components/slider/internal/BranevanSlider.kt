/*
 * Renders an integer-valued slider by wrapping the Material 3 Slider with custom thumb and track
 * content, an optional label row showing a caption and the current value, optional dash labels and
 * a value tooltip. Taps and presses on the thumb, together with the drag flag collected from a
 * shared interaction source, set a local action state. getSliderStyle combines that state with the
 * enabled flag to pick the thumb and track attributes and to decide whether the tooltip shows.
 * Every child is tagged with a layout id and placed by sliderLayoutMeasurePolicy, which receives
 * the range size, the step, the current value and the range start.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.SliderLabelData
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderConstants
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums.BranevanSliderAction
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums.BranevanSliderComponent
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.enums.SliderStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.ArrowDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.Tooltip
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import kotlin.math.roundToInt

/**
 * BranevanSlider - a slider built on the material design 3 slider with:
 * - Custom thumb and track
 * - Dashed style support
 * - Optional label row and dashed labels
 * - Tooltip showing the value while active
 * - Support for discrete steps
 *
 * @param modifier The modifier to be applied to the slider.
 * @param value The value of the slider.
 * @param onValueChange The callback triggered when the value changes.
 * @param valueRange The range of values for the slider.
 * @param step The step value between slider values.
 * @param isDashed Whether to show the slider as dashed.
 * @param showDashedLabels Whether to show labels below the dashed slider.
 * @param enabled Whether the slider is enabled.
 * @param labelData The label data for the slider.
 */
@Composable
internal fun BranevanSlider(
    modifier: Modifier = Modifier,
    value: Int,
    onValueChange: (Int) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = SliderConstants.valueRange,
    step: Int = 1,
    isDashed: Boolean = false,
    showDashedLabels: Boolean = false,
    enabled: Boolean = true,
    labelData: SliderLabelData? = null,
) {
    // The same source is handed to the Slider, so drags on the Material slider update isDragged
    // here.
    val interactionSource = remember { MutableInteractionSource() }
    val isDragged by interactionSource.collectIsDraggedAsState()
    // Holds the latest tap or press outcome across recompositions; a drag, a second tap or a
    // cancelled press resets it to NONE.
    var sliderAction by remember { mutableStateOf(BranevanSliderAction.NONE) }

    // Recomputed only when one of these three inputs changes.
    val sliderStyle = remember(enabled, sliderAction, isDragged) {
        getSliderStyle(enabled, sliderAction, isDragged)
    }

    // The effect restarts each time isDragged flips but acts only on true. Starting a drag clears
    // any tap or long-press state, so during a drag only the drag flag drives the style.
    LaunchedEffect(isDragged) {
        if (isDragged) {
            sliderAction = BranevanSliderAction.NONE
        }
    }

    // Keyed on Unit, so the gesture coroutine is set up once and is not restarted by
    // recomposition. It writes sliderAction through the remembered state.
    val pressAndTapGestureModifier = Modifier.pointerInput(Unit) {
        // onPress suspends in tryAwaitRelease until the pointer lifts or the gesture is cancelled,
        // and wall-clock milliseconds measure how long that took.
        detectTapGestures(
            onPress = {
                val pressStartTime = System.currentTimeMillis()

                val released = tryAwaitRelease()

                val pressDuration = System.currentTimeMillis() - pressStartTime

                if (pressDuration >= SliderConstants.longPressTimeout) {
                    // This runs only after release or cancel, so a long press is recognised when
                    // the press ends, not while the finger is still down.
                    sliderAction = BranevanSliderAction.LONG_PRESSED
                }

                if (!released) {
                    // A cancelled press makes tryAwaitRelease return false, and that overrides any
                    // LONG_PRESSED set just above.
                    sliderAction = BranevanSliderAction.NONE
                }
            },
            onTap = {
                sliderAction = if (sliderAction == BranevanSliderAction.TAPPED) {
                    // A second tap toggles TAPPED back off; a tap from any other action sets
                    // TAPPED.
                    BranevanSliderAction.NONE
                } else {
                    BranevanSliderAction.TAPPED
                }
            }
        )
    }

    // The number of whole units the range spans; for example, 0f..100f gives 100.
    val steps = (valueRange.endInclusive - valueRange.start).roundToInt()
    // Material's steps counts only the stops between the two ends, hence the minus one. A range of
    // 100 with step 10 gives 100 / 10 - 1 = 9 inner stops, or 11 positions. Step 1 gives 0, a
    // continuous slider. Integer division truncates, so step 30 gives 100 / 30 - 1 = 2.
    val stepCount = if (step == 1) 0 else steps / step - 1

    // The gesture modifier sits on the thumb only, so touches on the track never change
    // sliderAction.
    val thumbContent: @Composable () -> Unit = {
        BranevanSliderComponents.Thumb(
            modifier = Modifier.then(pressAndTapGestureModifier),
            attributes = sliderStyle.thumbAttributes,
            isFocused = (sliderStyle == SliderStyle.Focused)
        )
    }

    // The track receives the Slider's own state to draw progress, plus the step size for the
    // dashed variant.
    val trackContent: @Composable (sliderState: SliderState) -> Unit = { sliderState ->
        BranevanSliderComponents.Track(
            attributes = sliderStyle.trackAttributes,
            sliderState = sliderState,
            isDashedTrack = isDashed,
            stepSize = step
        )
    }
    // fillMaxWidth is chained after the caller's modifier.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Children are told apart only by layoutId, so optional children can be missing without
        // shifting the others' identity.
        Layout(
            content = {
                Box(modifier = Modifier.layoutId(BranevanSliderComponent.THUMB)) {
                    // This standalone copy of the thumb is tagged THUMB for the measure policy. It
                    // is separate from the one the Slider draws through its thumb slot.
                    thumbContent()
                }

                if (labelData != null) {
                    // Omitted when labelData is null, so in that case no LABEL child exists.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                end = MelrivoTheme.spacing.spacing0_75,
                            )
                            .layoutId(BranevanSliderComponent.LABEL),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = labelData.text,
                            color = MelrivoTheme.colors.labelNeutralDefault,
                            style = MelrivoTheme.typography.bodyLargeSemiBold
                        )
                        // A null symbol becomes empty, so only the number shows; for example,
                        // symbol "€" and value 40 give "€40".
                        Text(
                            text = "${labelData.symbol.orEmpty()}$value",
                            color = MelrivoTheme.colors.labelNeutralDefault,
                            style = MelrivoTheme.typography.bodyLargeSemiBold
                        )
                    }
                }

                Slider(
                    value = value.toFloat(),
                    onValueChange = { onValueChange(it.toInt()) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(BranevanSliderComponent.SLIDER),
                    enabled = enabled,
                    valueRange = valueRange,
                    steps = stepCount,
                    interactionSource = interactionSource,
                    thumb = { thumbContent() },
                    track = { sliderState ->
                        trackContent(
                            sliderState,
                        )
                    },
                )

                if (isDashed && showDashedLabels) {
                    // Emitted only when the track is dashed and dash labels are requested.
                    BranevanSliderComponents.DashLabels(
                        modifier = Modifier.layoutId(BranevanSliderComponent.INDICATOR),
                        valueRange = valueRange,
                        stepSize = step
                    )
                }

                if (sliderStyle == SliderStyle.Active) {
                    // Shown only while the style is Active. It displays the current integer value
                    // and is shifted down by size4.
                    Tooltip(
                        modifier = Modifier
                            .layoutId(BranevanSliderComponent.TOOLTIP)
                            .absoluteOffset(y = SizeConstants.size4),
                        text = value.toString(),
                        arrowDirection = ArrowDirection.Bottom
                    )
                }
            },
            measurePolicy = sliderLayoutMeasurePolicy(
                steps,
                step,
                value.toFloat(),
                valueRange.start
            )
        )
    }
}
