package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Size of the thumb and how far it has moved, both as fractions of the track (0 to 1).
 */
@Immutable
class ScrollbarState(
    val thumbSizePercent: Float,
    val thumbMovedPercent: Float,
)

/**
 * Scrollbar state of a lazy list of [itemsAvailable] items: the thumb covers the share of items on
 * screen and sits at the share of items scrolled past.
 */
@Composable
fun scrollbarState(
    state: LazyListState,
    itemsAvailable: Int,
): ScrollbarState {
    val scrollbarState by remember(state, itemsAvailable) {
        derivedStateOf {
            val visibleItems = state.layoutInfo.visibleItemsInfo.size
            if (itemsAvailable <= 0 || visibleItems == 0) {
                ScrollbarState(thumbSizePercent = 1f, thumbMovedPercent = 0f)
            } else {
                val thumbSize = (visibleItems.toFloat() / itemsAvailable).coerceIn(0f, 1f)
                val moved = (state.firstVisibleItemIndex.toFloat() / itemsAvailable)
                    .coerceIn(0f, 1f - thumbSize)
                ScrollbarState(thumbSizePercent = thumbSize, thumbMovedPercent = moved)
            }
        }
    }
    return scrollbarState
}

/**
 * Returns the callback a [DraggableScrollbar] calls when its thumb is dragged: it scrolls the list
 * to the item at that fraction of the [itemsAvailable] items.
 */
@Composable
fun rememberDraggableScroller(
    state: LazyListState,
    itemsAvailable: Int,
): (Float) -> Unit {
    val scope = rememberCoroutineScope()
    return remember(state, itemsAvailable) {
        { percent ->
            val index = (percent * itemsAvailable).roundToInt()
                .coerceIn(0, (itemsAvailable - 1).coerceAtLeast(0))
            scope.launch { state.scrollToItem(index) }
        }
    }
}

/**
 * A scrollbar track with a thumb drawn from [scrollbarState]. Dragging the thumb reports the new
 * thumb position, as a fraction of the track, to [onThumbMoved].
 */
@Composable
fun DraggableScrollbar(
    state: LazyListState,
    scrollbarState: ScrollbarState,
    orientation: Orientation,
    onThumbMoved: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    var trackLength by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val thumbLength = with(density) { (trackLength * scrollbarState.thumbSizePercent).toDp() }
    val thumbOffset = with(density) { (trackLength * scrollbarState.thumbMovedPercent).toDp() }
    val vertical = orientation == Orientation.Vertical
    Box(
        modifier = modifier
            .then(if (vertical) Modifier.fillMaxHeight() else Modifier.fillMaxWidth())
            .onSizeChanged { trackLength = if (vertical) it.height else it.width }
            .pointerInput(state, trackLength, onThumbMoved) {
                var position = 0f
                detectDragGestures(
                    onDragStart = { offset -> position = if (vertical) offset.y else offset.x },
                ) { change, dragAmount ->
                    change.consume()
                    position += if (vertical) dragAmount.y else dragAmount.x
                    if (trackLength > 0) onThumbMoved((position / trackLength).coerceIn(0f, 1f))
                }
            },
    ) {
        Box(
            modifier = Modifier
                .offset(x = if (vertical) 0.dp else thumbOffset, y = if (vertical) thumbOffset else 0.dp)
                .size(
                    width = if (vertical) 4.dp else thumbLength,
                    height = if (vertical) thumbLength else 4.dp,
                )
                .background(MelrivoTheme.colors.outlineDefault, CircleShape),
        )
    }
}
