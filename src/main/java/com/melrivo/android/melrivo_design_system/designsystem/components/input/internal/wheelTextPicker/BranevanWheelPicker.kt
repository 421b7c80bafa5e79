/*
 * Builds a snapping vertical wheel picker from a LazyColumn of equal-height rows, with an optional
 * frame behind the middle row. A LaunchedEffect watches the list, and each time scrolling stops it
 * passes the middle item's index to onScrollFinished. If the callback returns a different index,
 * the list animates to it. The leading rowCount / 2 empty rows make the list's first visible index
 * equal the data index of the middle row.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.wheelTextPicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import kotlinx.coroutines.flow.filter

/**
 * Look of the frame drawn around the selected row of a wheel picker.
 */
interface SelectorProperties {
    @Composable
    fun enabled(): State<Boolean>

    @Composable
    fun shape(): State<Shape>

    @Composable
    fun color(): State<Color>

    @Composable
    fun border(): State<BorderStroke?>
}

object WheelPickerDefaults {
    @Composable
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = MelrivoTheme.colors.surfaceNeutralAlternative,
        border: BorderStroke? = BorderStroke(1.dp, MelrivoTheme.colors.outlineDefault),
    ): SelectorProperties = DefaultSelectorProperties(enabled, shape, color, border)
}

/**
 * Each getter wraps its fixed value in rememberUpdatedState, so the State at a call site holds the
 * value from the latest instance passed there.
 */
private class DefaultSelectorProperties(
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: Color,
    private val border: BorderStroke?,
) : SelectorProperties {
    @Composable
    override fun enabled(): State<Boolean> = rememberUpdatedState(enabled)

    @Composable
    override fun shape(): State<Shape> = rememberUpdatedState(shape)

    @Composable
    override fun color(): State<Color> = rememberUpdatedState(color)

    @Composable
    override fun border(): State<BorderStroke?> = rememberUpdatedState(border)
}

/**
 * A vertical wheel of [count] rows, [rowCount] of them visible, that snaps a row to the middle.
 * When scrolling stops, [onScrollFinished] gets the index of the middle row; a non-null answer is
 * scrolled to.
 */
@Composable
fun BranevanWheelPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    count: Int,
    rowCount: Int,
    size: DpSize = DpSize(128.dp, 128.dp),
    selectProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onScrollFinished: (snappedIndex: Int) -> Int? = { null },
    content: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    val lazyListState = rememberLazyListState(startIndex)
    // With the default 128dp height and rowCount 5, each row is 25.6dp tall, and the frame and
    // every row use this height.
    val rowHeight = size.height / rowCount
    // Empty rows above and below let the first and last item reach the middle row.
    val padding = rowCount / 2
    // The effect is keyed only on the list state, so it reads the callback and count through these
    // States to see their latest values without restarting.
    val onFinished = rememberUpdatedState(onScrollFinished)
    val currentCount = rememberUpdatedState(count)

    LaunchedEffect(lazyListState) {
        // snapshotFlow emits the current value first, so the check also runs once at launch if the
        // list is idle.
        snapshotFlow { lazyListState.isScrollInProgress }
            .filter { !it }
            .collect {
                val total = currentCount.value
                // With no items there is no valid index, and coerceIn(0, -1) would throw.
                if (total > 0) {
                    // Example: rowCount 5 gives 2 padding rows, so item 3 is list index 5. When
                    // item 3 is in the middle, the first visible row is list index 3.
                    val snapped = lazyListState.firstVisibleItemIndex.coerceIn(0, total - 1)
                    // A null answer, or one equal to the snapped index, leaves the list where it
                    // is. The animated scroll ends in another stop, so the callback is asked again
                    // with the index it landed on.
                    onFinished.value(snapped)?.let { target ->
                        if (target != snapped) lazyListState.animateScrollToItem(target.coerceIn(0, total - 1))
                    }
                }
            }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The frame is drawn before the LazyColumn inside the centered Box, so it sits behind the
        // rows and marks the middle one.
        if (selectProperties.enabled().value) {
            Surface(
                modifier = Modifier.size(size.width, rowHeight),
                shape = selectProperties.shape().value,
                color = selectProperties.color().value,
                border = selectProperties.border().value,
            ) { }
        }
        LazyColumn(
            modifier = Modifier.size(size.width, size.height),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
        ) {
            items(padding) { Box(modifier = Modifier.size(size.width, rowHeight)) }
            items(count) { index ->
                val itemScope = this
                Box(modifier = Modifier.size(size.width, rowHeight), contentAlignment = Alignment.Center) {
                    itemScope.content(index)
                }
            }
            items(padding) { Box(modifier = Modifier.size(size.width, rowHeight)) }
        }
    }
}
