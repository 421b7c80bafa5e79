/*
 * Draws the visual parts of a slider from a Material3 SliderState: a round thumb, a track with a
 * progress fill and optional step dots, and a set of integer labels for the steps. Track reads the
 * value and range from the SliderState each time it composes. It therefore has to receive the same
 * state object that drives the slider. Both the dot count in Track and the label count in
 * DashLabels come from the range divided by stepSize, so the two must get the same stepSize for
 * the dots and labels to line up. All colors are resolved from theme tokens through fromToken.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection

import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderThumbAttributes
import com.melrivo.android.melrivo_design_system.designsystem.components.slider.internal.data.SliderTrackAttributes
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import kotlin.math.roundToInt

/**
 * Branevan Design System's Slider Component. It contains Thumb, Track and DashLabel composables.
 */
internal object BranevanSliderComponents {

    /**
     * Branevan's Slider Thumb Component
     *
     * @param modifier The default modifier of thumb.
     * @param attributes The attributes of thumb.
     * @param isFocused The focus state of thumb.
     */
    @Composable
    fun Thumb(
        modifier: Modifier,
        attributes: SliderThumbAttributes,
        isFocused: Boolean,
    ) {
        // Focus elevation is chained before size and clip, so the circular clip only affects the
        // later background and border, not what the elevation modifier draws.
        Box(
            modifier = modifier
                .then(
                    if (isFocused) {
                        Modifier.focusElevation(
                            shape = CircleShape,
                            state = FocusElevationState.Focused,
                        )
                    } else Modifier,
                )
                .size(size = attributes.thumbSize)
                .clip(shape = CircleShape)
                .background(color = MelrivoTheme.colors.fromToken(attributes.fillColor))
                .border(
                    width = attributes.borderThickness,
                    color = MelrivoTheme.colors.fromToken(attributes.borderColor),
                    shape = CircleShape,
                ),
        )
    }

    /**
     * Branevan's Slider Track Component
     *
     * @param attributes The attributes of container track.
     * @param sliderState The state of the slider.
     * @param isDashedTrack The dashed track state of the slider.
     * @param stepSize The step size of the slider.
     */
    @Composable
    fun Track(
        attributes: SliderTrackAttributes,
        sliderState: SliderState,
        isDashedTrack: Boolean,
        stepSize: Int = 1,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = attributes.trackHeight)
                .clip(shape = attributes.shape)
                .background(color = MelrivoTheme.colors.fromToken(attributes.trackColor)),
        ) {
            // Progress part of the Track
            val progress = sliderState.value - sliderState.valueRange.start
            // The fill fraction is progress over range. For example, a range of 0..10 with value 4
            // gives 4 / 10, so 0.4 of the track width is filled.
            val range = sliderState.valueRange.endInclusive - sliderState.valueRange.start

            // Both dot colors are resolved once per composition instead of once for every dot
            // drawn.
            val trackDotColor = MelrivoTheme.colors.fromToken(attributes.trackDotColor)
            val progressDotColor = MelrivoTheme.colors.fromToken(attributes.progressDotColor)

            // The box uses the default top-start alignment, so the fill grows from the left edge
            // in LTR and from the right edge in RTL without any extra handling.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = progress / range)
                    .heightIn(min = attributes.progressHeight)
                    .clip(shape = attributes.shape)
                    .background(color = MelrivoTheme.colors.fromToken(attributes.progressColor)),
            )

            // The Canvas matches the track's size, and its dots are drawn on top of both the track
            // background and the progress fill.
            if (isDashedTrack) {
                val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

                Canvas(modifier = Modifier.matchParentSize()) {
                    // With a range of 0..10, a stepSize of 2 and a width of 500px, steps is 5 and
                    // spacing is 100px.
                    val steps = (sliderState.valueRange.endInclusive - sliderState.valueRange.start) / stepSize
                    val spacing = size.width / steps

                    val centerY = size.height / 2

                    val minSize = 5f

                    // The thumb position is measured in pixels from the start edge. With the
                    // example above and a value of 4, that is 4 * 100 / 2 = 200px, or 500 - 200 =
                    // 300px in RTL.
                    val progressOffset = if (layoutDirection == LayoutDirection.Rtl) {
                        size.width - ((sliderState.value - sliderState.valueRange.start) * spacing / stepSize)
                    } else {
                        ((sliderState.value - sliderState.valueRange.start) * spacing / stepSize)
                    }

                    // Truncation drops any partial step. A range of 0..10 with a stepSize of 3
                    // gives 3.33 steps, so there are four dots and the last one sits at 0.9 of the
                    // width.
                    val lastIndex = steps.toInt()

                    (0..lastIndex).forEach { index ->
                        val positionX = if (isRtl) {
                            size.width - index * spacing
                        } else {
                            index * spacing
                        }

                        // The first and last dots are moved 5px inward so they sit just inside the
                        // track's edges. In LTR with a 500px width, they land at 5px and 495px.
                        val adjustedPositionX = when (index) {
                            0 -> { // First dot
                                adjustPositionForDirection(
                                    positionX,
                                    minSize,
                                    isRtl,
                                )
                            }

                            lastIndex -> { // Last dot
                                adjustPositionForDirection(
                                    positionX,
                                    -minSize,
                                    isRtl,
                                )
                            }

                            else -> {
                                positionX
                            }
                        }

                        // A dot counts as progress when it lies at or behind the thumb on the
                        // start side. With the value at the range start, the offset is 0, and the
                        // first dot at 5px is not counted as progress.
                        val isProgressDot = if (isRtl) {
                            adjustedPositionX >= progressOffset
                        } else {
                            adjustedPositionX <= progressOffset
                        }

                        // Radius is half of the progress dot size or the track dot size, converted
                        // from dp to pixels.
                        drawCircle(
                            color = if (isProgressDot) progressDotColor else trackDotColor,
                            radius = (if (isProgressDot) attributes.progressDotSize else attributes.trackDotSize).toPx() / 2,
                            center = Offset(x = adjustedPositionX, y = centerY),
                        )
                    }
                }
            }
        }
    }

    /**
     * Helper function to adjust position based on layout direction
     *
     * @param basePosition The x position of the dot.
     * @param adjustmentOffset The offset size.
     * @param isRtl is layout direction rtl or ltr
     */
    private fun adjustPositionForDirection(
        basePosition: Float,
        adjustmentOffset: Float,
        isRtl: Boolean,
    ): Float {
        // The offset is negated in RTL, so a positive value always moves a dot away from the start
        // edge and a negative one away from the end edge.
        return if (isRtl) {
            basePosition - adjustmentOffset
        } else {
            basePosition + adjustmentOffset
        }
    }

    /**
     * Branevan's Slider column Component for labels for dashed slider.

     * @param modifier Modifier to be applied to the layout.
     * @param valueRange This is used to show the dashed label values.
     * @param stepSize This is used to show dashed label integers step size.
     */
    @Composable
    fun DashLabels(
        modifier: Modifier = Modifier,
        valueRange: ClosedFloatingPointRange<Float>,
        stepSize: Int,
    ) {
        (valueRange.start.roundToInt()..valueRange.endInclusive.roundToInt() step stepSize)
            .forEach { number ->
                Box(
                    modifier = modifier.padding(
                        horizontal = SizeConstants.size2,
                    ),
                ) {
                    // The loop rounds both range ends and steps by stepSize. A range of 0..10 with
                    // a stepSize of 3 labels 0, 3, 6 and 9, so 10 gets no label. Kotlin's step
                    // throws for a zero or negative stepSize. Each label gets its own Box with the
                    // caller's modifier and horizontal padding, and the caller's surrounding
                    // layout decides how the labels are arranged.
                    Text(
                        text = number.toString(),
                        color = MelrivoTheme.colors.labelNeutralDefault,
                        textAlign = TextAlign.Center,
                        style = MelrivoTheme.typography.captionLargeRegular,
                    )
                }
            }
    }
}
