package com.melrivo.android.melrivo_design_system.designsystem.modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.focus.getBorderColor
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.focus.getElevationColor
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow.melrivoElevation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal.drawScrollbar
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

fun Modifier.drawHorizontalScrollbar(
    state: ScrollState,
    reverseScrolling: Boolean = false
): Modifier {
    // The scrollbar is applied before horizontalScroll so it is drawn in the viewport and stays in
    // place instead of moving with the scrolled content.
    return this
        .drawScrollbar(
            state = state,
            orientation = Orientation.Horizontal,
            reverseScrolling = reverseScrolling
        )
        .horizontalScroll(state)
}

fun Modifier.drawVerticalScrollbar(
    state: ScrollState,
    reverseScrolling: Boolean = false
): Modifier {
    // The scrollbar is applied before verticalScroll so it stays fixed in the viewport while the
    // content scrolls.
    return this
        .drawScrollbar(
            state = state,
            orientation = Orientation.Vertical,
            reverseScrolling = reverseScrolling
        )
        .verticalScroll(state)
}

fun Modifier.drawHorizontalScrollbar(
    state: LazyListState,
    reverseScrolling: Boolean = false
): Modifier {
    // No scroll modifier is added here because a lazy list scrolls through its own state.
    return this.drawScrollbar(
        state = state,
        orientation = Orientation.Horizontal,
        reverseScrolling = reverseScrolling
    )
}

fun Modifier.drawVerticalScrollbar(
    state: LazyListState,
    reverseScrolling: Boolean = false
): Modifier {
    return this.drawScrollbar(
        state = state,
        orientation = Orientation.Vertical,
        reverseScrolling = reverseScrolling
    )
}

fun Modifier.themedShadow(
    elevation: Dp,
    shape: Shape
) = composed {
    shadow(
        elevation = elevation,
        shape = shape,
        ambientColor = MelrivoTheme.colors.surfaceNeutralHigh,
        spotColor = MelrivoTheme.colors.surfaceNeutralHigh
    )
}

/**
 * This function draws, behind the element, an outline with the color that matches the [state] (the state of the element),
 * the outline will match the shape parameter of the element.
 * @param shape The shape of the component to match the shape of the outline.
 * @param state The [focusState][FocusElevationState] of the component to decide what is the color of the outline.
 *
 * @param width the width of the outline that will rendered around the target component, default = `4.dp`.
 * */
@Composable
fun Modifier.focusElevation(
    shape: Shape,
    state: FocusElevationState,
    width: Dp = 4.dp
): Modifier {
    // The remember below is keyed on this colour, so a state change that changes the colour
    // rebuilds the draw lambda.
    val elevationColor = state.getElevationColor()
    return then(
        Modifier.drawBehind(
            remember<DrawScope.() -> Unit>(width, shape, elevationColor) {
                {
                    // The outline grows by the width on every side and is shifted back by the same
                    // amount, so it sticks out past the element's bounds. For example, a 100x40 px
                    // element with an 8 px width gets a 116x56 outline drawn from (-8, -8).
                    val borderWidthPx = width.toPx()
                    val size = size.let {
                        Size(
                            width = it.width + borderWidthPx * 2,
                            height = it.height + borderWidthPx * 2
                        )
                    }
                    // The enlarged size is passed in, so rounded corners are computed for the
                    // bigger outline rather than the element's own size.
                    val outline = shape.createOutline(size, layoutDirection, this)
                    translate(left = -borderWidthPx, top = -borderWidthPx) {
                        drawOutline(outline, color = elevationColor)
                    }
                }
            }
        )
    )
}

/**
 * This function applies an Outline border with the color that matches the [state] (the state of the element),
 * the border will match the shape parameter of the element.
 * @param shape The shape of the component to match the shape of the border.
 * @param state The [focusState][FocusElevationState] of the component to decide what is the color of the border.
 *
 * @param width the width of the outline that will rendered around the target component, default = `1.dp`.
 * */
@Composable
fun Modifier.focusElevationBorder(
    shape: Shape,
    state: FocusElevationState,
    width: Dp = 1.dp
): Modifier {
    val borderColor = state.getBorderColor()
    // The border is added after any modifiers already in this chain.
    return then(
        Modifier.border(
            width = width,
            color = borderColor,
            shape = shape
        )
    )
}

fun Modifier.elevation(
    style: ElevationStyle,
    shape: Shape,
    shadowPosition: ShadowPosition = ShadowPosition.Top

): Modifier {
    return this.melrivoElevation(style, shape, shadowPosition)
}
