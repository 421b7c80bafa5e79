/*
 * Draws a 4dp rounded thumb on top of scrolled content, along the right edge when vertical and
 * along the bottom edge when horizontal. Each overload turns its state into two fractions of the
 * track, thumb length and offset, and drawThumb clamps them and mirrors the position for reversed
 * scrolling. The plain scroll measures in pixels, while the lazy list counts items.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Draws a thin scrollbar over the content for a plain scroll: the thumb covers the visible share
 * of the content and sits at the scrolled share.
 */
internal fun Modifier.drawScrollbar(
    state: ScrollState,
    orientation: Orientation,
    reverseScrolling: Boolean,
): Modifier = composed {
    // The theme color is read here in composition, because the draw lambda cannot read it.
    val color = MelrivoTheme.colors.outlineDefault
    drawWithContent {
        drawContent()
        val viewport = if (orientation == Orientation.Vertical) size.height else size.width
        val total = viewport + state.maxValue
        // Example: a 1000px viewport with maxValue 3000 gives a total of 4000, so the thumb is
        // 250px long and at value 1500 starts at 375px. A maxValue of 0 draws nothing.
        if (state.maxValue > 0 && total > 0f) {
            drawThumb(orientation, reverseScrolling, viewport / total, state.value / total, color)
        }
    }
}

/**
 * Draws a thin scrollbar over a lazy list, measured in items.
 */
internal fun Modifier.drawScrollbar(
    state: LazyListState,
    orientation: Orientation,
    reverseScrolling: Boolean,
): Modifier = composed {
    val color = MelrivoTheme.colors.outlineDefault
    drawWithContent {
        drawContent()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        // When every item is on screen there is nothing to scroll, so no thumb is drawn. Sizes
        // count items rather than pixels, so rows of uneven height shift the thumb.
        if (total > 0 && visible < total) {
            drawThumb(
                orientation,
                reverseScrolling,
                visible.toFloat() / total,
                state.firstVisibleItemIndex.toFloat() / total,
                color,
            )
        }
    }
}

private fun ContentDrawScope.drawThumb(
    orientation: Orientation,
    reverseScrolling: Boolean,
    sizeFraction: Float,
    offsetFraction: Float,
    color: Color,
) {
    val thickness = 4.dp.toPx()
    val vertical = orientation == Orientation.Vertical
    val length = (if (vertical) size.height else size.width)
    val thumb = length * sizeFraction.coerceIn(0f, 1f)
    val moved = (length * offsetFraction).coerceIn(0f, length - thumb)
    // When reversed, the offset runs from the far end: length 1000, thumb 250 and moved 100 give a
    // start of 650.
    val start = if (reverseScrolling) length - moved - thumb else moved
    drawRoundRect(
        color = color,
        topLeft = if (vertical) Offset(size.width - thickness, start) else Offset(start, size.height - thickness),
        size = if (vertical) Size(thickness, thumb) else Size(thumb, thickness),
        cornerRadius = CornerRadius(thickness / 2),
    )
}
