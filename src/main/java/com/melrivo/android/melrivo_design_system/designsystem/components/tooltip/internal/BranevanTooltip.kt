package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.ArrowDirection
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Entrance duration in milliseconds, shared by every keyframe spec below; the text overshoot peaks
 * at its midpoint, 104 ms.
 */
const val TOOLTIP_ANIMATION_DURATION = 208

/**
 * Internal implementation of a tooltip component that displays information with optional supporting content.
 *
 * This composable creates a styled tooltip with an entrance animation including fade, scale, and slide effects.
 * The tooltip can contain a main text message, optional supporting text, an optional colored dot indicator,
 * and an optional directional arrow.
 *
 * The animation sequence uses keyframes with these timing curves:
 * - Opacity: 0 to 1, linear then fast-out-linear-in
 * - Scale: 0.8x to 1.0x with fast-out-linear-in
 * - Vertical offset: 5dp down to 0dp with fast-out-linear-in
 * - Text offset: 5dp to -1dp at half time, then settling at 0dp
 *
 * Layout structure:
 * - Optional supporting text at the top (regular weight)
 * - Main text with optional colored dot indicator (semibold weight)
 * - Optional directional arrow pointing in the specified direction
 * - Elevated container with rounded corners and background color
 *
 * @param modifier The modifier to be applied to the tooltip container.
 * @param text The main text content to display in the tooltip.
 * @param supportingText Optional secondary text displayed above the main text.
 * @param arrowDirection Optional direction for the arrow pointer. When specified, an arrow is displayed and adjacent padding is added.
 * @param dotColor Optional color for a small circular indicator dot displayed before the main text.
 * @param colors The color scheme to use, defaulting to the current theme colors.
 * @param invertedColors Whether to use the inverted tooltip style. Defaults to false.
 */
@Composable
fun BranevanTooltip(
    modifier: Modifier = Modifier,
    text: String,
    supportingText: String? = null,
    arrowDirection: ArrowDirection? = null,
    dotColor: Color? = null,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    invertedColors: Boolean = false,
) {
    // Recomputed only when invertedColors changes.
    val tooltipStyle = remember(invertedColors) { getTooltipItemStyle(invertedColors) }
    // Starts false so the first composition shows the hidden values and the effect below can
    // animate toward the shown state.
    val transitionState = remember { MutableTransitionState(false) }
    // The keys only relaunch this effect; once the state has reached true, setting it to true
    // again leaves the transition where it is.
    LaunchedEffect(text, supportingText, arrowDirection) {
        transitionState.targetState = true
    }
    val transition = updateTransition(transitionState, label = "tooltipTransition")
    val opacity by transition.animateFloat(transitionSpec = {
        keyframes {
            durationMillis = TOOLTIP_ANIMATION_DURATION
            0f at 0 using LinearEasing
            1f at TOOLTIP_ANIMATION_DURATION using FastOutLinearInEasing
        }
    }, label = "opacity") {
        if (it) 1f else 0f
    }
    val scale by transition.animateFloat(transitionSpec = {
        keyframes {
            durationMillis = TOOLTIP_ANIMATION_DURATION
            // A keyframe at time 0 sets the starting value, so the entrance scale begins at 0.8x.
            0.8f at 0 using LinearEasing
            1f at TOOLTIP_ANIMATION_DURATION using FastOutLinearInEasing
        }
    }, label = "scale") {
        if (it) 1f else 0.85f
    }
    val offsetY by transition.animateDp(transitionSpec = {
        keyframes {
            durationMillis = TOOLTIP_ANIMATION_DURATION
            5.dp at 0 using LinearEasing
            0.dp at TOOLTIP_ANIMATION_DURATION using FastOutLinearInEasing
        }
    }, label = "offsetY") {
        if (it) 0.dp else 5.dp
    }
    // Text rises past its rest position to -1dp at 104 ms (half of 208) and then settles to 0dp,
    // giving a small overshoot.
    val offsetText by transition.animateDp(transitionSpec = {
        keyframes {
            durationMillis = TOOLTIP_ANIMATION_DURATION
            5.dp at 0 using LinearEasing
            (-1).dp at 104 using FastOutLinearInEasing
            0.dp at TOOLTIP_ANIMATION_DURATION using FastOutLinearInEasing
        }
    }, label = "offsetText") {
        if (it) 0.dp else 5.dp
    }
    // Reserves spacing1 on the side where the arrow sits. The else branch covers a null direction,
    // and it would also silently give no padding to any direction added later.
    val values = when (arrowDirection) {
        ArrowDirection.Top -> PaddingValues(top = MelrivoTheme.spacing.spacing1)
        ArrowDirection.Bottom -> PaddingValues(bottom = MelrivoTheme.spacing.spacing1)
        ArrowDirection.Left -> PaddingValues(start = MelrivoTheme.spacing.spacing1)
        ArrowDirection.Right -> PaddingValues(end = MelrivoTheme.spacing.spacing1)
        // The bottom-corner arrows need room only below the body, not beside it.
        ArrowDirection.BottomRight -> PaddingValues(bottom = MelrivoTheme.spacing.spacing1)
        ArrowDirection.BottomLeft -> PaddingValues(bottom = MelrivoTheme.spacing.spacing1)
        else -> PaddingValues()
    }
    // Scale and alpha come before the padding, so the arrow-side padding scales and fades with the
    // body. The vertical slide is applied last, inside that padding.
    Box(
        modifier = modifier
            .scale(scale = scale)
            .alpha(alpha = opacity)
            .padding(values)
            .offset(y = offsetY)
    ) {
        // The elevation and the background use the same rounded shape so the shadow follows the
        // filled area. The padding after them is the inner content inset.
        Column(
            modifier = Modifier
                .elevation(
                    style = ElevationStyle.Light2,
                    shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1),
                    shadowPosition = ShadowPosition.Bottom
                )
                .background(
                    color = colors.fromToken(tooltipStyle.backgroundColorKey),
                    shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
                )
                .padding(
                    horizontal = MelrivoTheme.spacing.spacing1_5,
                    vertical = MelrivoTheme.spacing.spacing1
                )
        ) {
            // Only null removes this line; an empty string still renders and keeps its bottom
            // padding.
            if (supportingText != null) {
                Text(
                    modifier = Modifier
                        .offset(y = offsetText)
                        .padding(bottom = MelrivoTheme.spacing.spacing0_5),
                    text = supportingText,
                    color = colors.fromToken(tooltipStyle.secondaryTextColorKey),
                    style = MelrivoTheme.typography.bodyLargeRegular,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    MelrivoTheme.spacing.spacing1,
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the dot is absent, spacedBy adds no gap, so the text starts at the row
                // edge.
                if (dotColor != null) {
                    Box(
                        modifier = Modifier
                            .size(SizeConstants.size8)
                            .background(dotColor, CircleShape)
                    )
                }
                Text(
                    modifier = Modifier.offset(y = offsetText),
                    text = text,
                    color = colors.fromToken(tooltipStyle.primaryTextColorKey),
                    style = MelrivoTheme.typography.bodyLargeSemiBold,
                )
            }
        }
        arrowDirection?.let {
            // This when has no else, so a new ArrowDirection value will not compile until it is
            // mapped here.
            val topStart = when (it) {
                ArrowDirection.Top -> Alignment.TopCenter
                ArrowDirection.Bottom -> Alignment.BottomCenter
                ArrowDirection.Left -> Alignment.CenterStart
                ArrowDirection.Right -> Alignment.CenterEnd
                ArrowDirection.BottomRight -> Alignment.BottomEnd
                ArrowDirection.BottomLeft -> Alignment.BottomStart
            }
            // Side arrows are pushed outward past the edge. Corner arrows are pulled inward by the
            // same amount so they clear the rounded corner.
            val offsetBottomX = when (it) {
                ArrowDirection.Left -> -MelrivoTheme.spacing.spacing1_5
                ArrowDirection.Right -> MelrivoTheme.spacing.spacing1_5
                ArrowDirection.BottomRight -> -MelrivoTheme.spacing.spacing1_5
                ArrowDirection.BottomLeft -> MelrivoTheme.spacing.spacing1_5
                else -> 0.dp
            }
            // Top and Bottom arrows are pushed outward past the edge by spacing1_5. Corner arrows
            // drop below the bottom edge by the same amount.
            val offsetBottomY = when (it) {
                ArrowDirection.Top -> -MelrivoTheme.spacing.spacing1_5
                ArrowDirection.Bottom -> MelrivoTheme.spacing.spacing1_5
                ArrowDirection.BottomRight -> MelrivoTheme.spacing.spacing1_5
                ArrowDirection.BottomLeft -> MelrivoTheme.spacing.spacing1_5
                else -> 0.dp
            }
            Box(
                modifier = Modifier
                    .align(topStart)
                    .offset(x = offsetBottomX, y = offsetBottomY)
            ) {
                // This alpha compounds with the container's alpha, so the arrow's visible opacity
                // is opacity squared; for example, 0.5 gives 0.25.
                BranevanArrowImage(
                    modifier = Modifier.alpha(alpha = opacity),
                    direction = it,
                    color = colors.fromToken(tooltipStyle.iconColorKey)
                )
            }
        }
    }
}

@Preview(
    group = "Style",
    device = "id:pixel_9_pro_fold",
    name = "All Tooltip Preview",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun TooltipPreview() {
    MelrivoTheme {
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize(),
            columns = GridCells.Fixed(4),
            horizontalArrangement = Arrangement.spacedBy(SizeConstants.size24),
        ) {
            // Renders one tooltip for each ArrowDirection, in four columns, so every arrow
            // placement can be checked side by side.
            ArrowDirection.entries.forEach {
                item {
                    BranevanTooltip(
                        text = "Text tooltip",
                        supportingText = "Supporting text",
                        dotColor = Color.Cyan,
                        arrowDirection = it
                    )
                }
            }
        }
    }
}
