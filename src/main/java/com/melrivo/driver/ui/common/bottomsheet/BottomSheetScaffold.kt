/*
 * Places a sheet over full-screen content and ties it to BottomSheetState: the sheet's measured
 * height goes into contentHeightPx, an offset hides all but sheetVisibleHeight, drags change that
 * height through dragBy, and a released drag calls settle with the fling velocity.
 */
package com.melrivo.driver.ui.common.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Stable
class BottomSheetScaffoldState<T : Any>(val bottomSheetState: BottomSheetState<T>)

/**
 * Keyed on bottomSheetState, so passing a different state object yields a new wrapper.
 */
@Composable
fun <T : Any> rememberBottomSheetScaffoldState(bottomSheetState: BottomSheetState<T>): BottomSheetScaffoldState<T> =
    remember(bottomSheetState) { BottomSheetScaffoldState(bottomSheetState) }

/**
 * The content fills the screen; the sheet stands at its bottom, showing as much of itself as
 * its state's visible height, and is dragged between the state's values.
 */
@Composable
fun <T : Any> BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState<T>,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    sheetBackgroundColor: Color = Color.White,
    content: @Composable () -> Unit,
) {
    val state = scaffoldState.bottomSheetState
    val scope = rememberCoroutineScope()
    // Each drag delta launches dragBy, which moves the visible height by minus delta: dragging
    // down (positive delta) lowers the sheet, clamped between the lowest and highest value
    // heights.
    val dragState = rememberDraggableState { delta -> scope.launch { state.dragBy(delta) } }
    // Reruns when the measured height changes, because Content heights and Fixed heights clamped
    // to contentHeightPx both depend on it.
    LaunchedEffect(state.contentHeightPx) { state.refreshValues() }
    Box(modifier = modifier) {
        content()
        // Offset is content height minus visible height, never negative: a 600px sheet with 200px
        // visible moves down 400px, leaving its top 200px above the box's bottom; a visible height
        // above 600 leaves the offset at 0.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onSizeChanged { state.contentHeightPx = it.height.toFloat() }
                .offset { IntOffset(0, (state.contentHeightPx - state.sheetVisibleHeight).roundToInt().coerceAtLeast(0)) }
                .clip(shape)
                .background(sheetBackgroundColor)
                .draggable(
                    state = dragState,
                    orientation = Orientation.Vertical,
                    onDragStopped = { velocity -> state.settle(velocity) }
                )
                .testTag("bottomSheetScaffold_sheet"),
            content = sheetContent
        )
    }
}
