package com.melrivo.android.melrivo_design_system.designsystem.common.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import kotlin.math.max

/**
 * Lays children left to right and wraps them onto new rows. The layout is always as wide as the
 * incoming max width, and as tall as its rows plus vertical spacing between rows.
 */
@Composable
internal fun CustomFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = SizeConstants.size8,
    verticalSpacing: Dp = SizeConstants.size8,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember(horizontalSpacing, verticalSpacing) {
            // The measure policy is re-created only when the spacing changes
            // This lambda will be invoked during the measure pass of the layout
            // We get a [MeasureScope] as our receiver, a [List] of measurables as our children
            // and the [Constraints] to perform our measurement within.
            MeasurePolicy { measurables, constraints ->
                // We must convert between pixels and dp in this scope
                val horizontalSpacingPx = horizontalSpacing.roundToPx()
                val verticalSpacingPx = verticalSpacing.roundToPx()

                // Children wrap to a new row when they would exceed [Constraints.maxWidth]
                val maxX = constraints.maxWidth

                // We keep track of the row height and width to report the size of the layout
                var layoutHeight = 0
                var rowHeight = 0
                val rowHeights = mutableListOf<Int>()
                var rowWidth = 0
                val rowWidths = mutableListOf<Int>()
                // Kept in child order so the placement pass can find the same row breaks again.
                val placeables = ArrayList<Placeable>(measurables.size)

                // For every child, measure them and group children into rows.
                measurables.forEach { measurable ->
                    // We first measure each child with the incoming constraints
                    val placeable = measurable.measure(constraints)

                    // If the next child was to overflow the maximum width of this Layout, we want
                    // it to start on a new row.
                    val needsNewRow = (rowWidth + placeable.width) > maxX
                    // rowWidth already includes the spacing after the previous child. With maxX
                    // 100, spacing 8 and children 40 wide, the second child fits (48 + 40 = 88)
                    // but the third wraps (96 + 40 = 136).
                    if (needsNewRow) {
                        // A new row also means we should increase our total height
                        layoutHeight += rowHeight + verticalSpacingPx
                        // Start adding children within a new row
                        rowHeights.add(rowHeight)
                        rowWidths.add(rowWidth)
                        rowWidth = 0
                        rowHeight = 0
                    }

                    // Before we iterate to the next child, add our current width
                    rowWidth += placeable.width + horizontalSpacingPx

                    // If this child is the tallest we have seen within this row, save its height
                    // as we need to know how much to vertically offset our next row by.
                    rowHeight = max(rowHeight, placeable.height)

                    // Add this child to our list of [placeables]
                    placeables.add(placeable)
                }
                // One final flush to make sure we add the size of the final row
                rowHeights.add(rowHeight)
                // A final row is always added, so with no children the list holds one zero height
                // and the layout is 0 tall.
                rowWidths.add(rowWidth)

                // Now we know all our rows, we can position them

                // Add the height of the final row to the total height
                layoutHeight += rowHeight

                // We now have enough information to specify how this Layout sizes itself
                layout(maxX, layoutHeight) {
                    // Y position of the row we are currently placing children in
                    var currentY = 0

                    var currentRow = 0
                    var currentX = 0

                    // Now we know the position we want each element, set their position on the
                    // screen
                    placeables.forEach { placeable ->
                        // By comparing the row width and element width to the total [maxX]
                        // we can define if we're about to overflow our available space.
                        val needsNewRow = (currentX + placeable.width) > maxX
                        // This test must match the measure pass exactly, or currentRow drifts from
                        // rowHeights. A child wider than maxX wraps even at the start of a row, so
                        // a first child that wide sits below an empty zero-height row plus
                        // vertical spacing.
                        if (needsNewRow) {
                            // Very similar to building our rows, we make sure
                            // to reset x, y, and increase our row count, to make sure
                            // the subsequent items are on a new line.
                            currentX = 0
                            // Mirrors how layoutHeight was accumulated, so the last row ends
                            // exactly at the reported height.
                            currentY += rowHeights[currentRow] + verticalSpacingPx
                            currentRow++
                        }
                        // Each iteration, place the [Placeable] at the right coordinates.
                        placeable.placeRelative(currentX, currentY)

                        // Our current X should now be offset by the width of the element we
                        // just measured along with the spacing in pixels
                        currentX += placeable.width + horizontalSpacingPx
                    }
                }
            }
        },
    )
}
