package com.lantevex.yassirfinancialservices.ui.designsystem.elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.focus.getColor
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState

/**
 * Creates a focus outline around a composable component.
 *
 * This extension function draws an outline behind the composable, extended by the given width on every side,
 * using a specified shape. It is used to indicate focus state.
 *
 * @param shape The [Shape] used to define the outline's geometry (e.g., rectangle, rounded corner).
 * @param state The [FocusElevationState] that determines the outline color.
 * @param width The thickness of the focus outline in dp. Defaults to 4.dp.
 * @return A [Modifier] chain that applies the focus outline.
 */
fun Modifier.focusElevation(
    shape: Shape,
    state: FocusElevationState,
    width: Dp = 4.dp
) = composed {
    // Resolved in the composed scope because getColor is composable and reads the theme, which the
    // drawBehind lambda cannot do.
    val color = state.getColor()
    this.drawBehind {
        // The outline grows by width on every side: a 100×40 px node with a 4 px width gets a
        // 108×48 px outline.
        val outline = shape.createOutline(
            Size(size.width + width.toPx() * 2, size.height + width.toPx() * 2),
            layoutDirection,
            this
        )
        // Shift the origin up-left so the larger outline is centred on the node.
        drawContext.transform.translate(-width.toPx(), -width.toPx())
        drawOutline(
            outline = outline,
            color = color
        )
        // Undo the shift so the draw transform is restored.
        drawContext.transform.translate(width.toPx(), width.toPx())
    }
}
