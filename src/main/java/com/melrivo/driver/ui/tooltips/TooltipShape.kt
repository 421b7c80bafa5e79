package com.melrivo.driver.ui.tooltips

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Rounded box with a triangular arrow at the trailing edge. The box is narrowed by arrowLength so
 * the arrow fits inside the given size.
 */
class TooltipShape(private val arrowLength: Dp = 16.dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        // Dp must go through density to get pixels. For example, 16.dp at density 2 gives 32 px.
        val arrowLengthPx = with(density) { arrowLength.toPx() }

        // Calculate the offset to account for RTL or LTR layout direction
        val offsetStart = if (layoutDirection == LayoutDirection.Ltr) 0f else arrowLengthPx
        val offsetEnd = if (layoutDirection == LayoutDirection.Ltr) arrowLengthPx else 0f

        // Draw the rounded rectangle, adjusted for layout direction
        path.addRoundRect(
            RoundRect(
                left = offsetStart,
                top = 0f,
                right = size.width - offsetEnd,
                bottom = size.height,
                radiusX = 24f,
                radiusY = 24f // Rounded corners
            )
        )

        // Flip arrow based on RTL or LTR layout direction
        if (layoutDirection == LayoutDirection.Ltr) {
            // Draw the arrow triangle pointing to the right (trailing edge for LTR)
            path.moveTo(size.width, size.height / 2) // Tip of the arrow pointing right
            // With height 100 px, the arrow base runs from y 25 to y 75 and the tip sits at y 50.
            path.lineTo(size.width - arrowLengthPx, size.height / 4) // Top corner
            path.lineTo(size.width - arrowLengthPx, size.height - size.height / 4) // Bottom corner
        } else {
            // Draw the arrow triangle pointing to the left (trailing edge for RTL)
            path.moveTo(0f, size.height / 2) // Tip of the arrow pointing left
            // In RTL, offsetStart equals arrowLengthPx, so the arrow base lies on the box's left
            // edge.
            path.lineTo(offsetStart, size.height / 4) // Top corner
            path.lineTo(offsetStart, size.height - size.height / 4) // Bottom corner
        }

        // This closes only the triangle back to its tip. The rounded rectangle is already its own
        // closed contour.
        path.close()

        // A Generic outline is needed because the path is neither a plain rect nor a single round
        // rect.
        return Outline.Generic(path)
    }
}
