package com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.horizontal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * A scrollable horizontal tab bar that displays tabs in a row
 * and allows horizontal scrolling if the number of tabs exceeds the screen width.
 * Each tab is represented by [MelrivoTabElementScrollable], and the selection is
 * visually indicated by a sliding indicator driven by the internal horizontal scroll position.
 *
 * @param selectedItemIndex The index of the currently selected tab.
 * This is passed to the indicator together with this composable's own scroll offset.
 * @param tabs A list of strings representing the labels of the tabs.
 * @param modifier Modifier to apply to the outermost Column container.
 * @param onClick A lambda function to be invoked when a tab is clicked.
 * It provides the index of the clicked tab.
 * @param noIndicator If `true`, the sliding `MelrivoTabIndicator` will not be displayed. Defaults to `false`.
 * @param isEnabled Passed to each tab as its enabled state. Defaults to `true`.
 */
@Composable
fun HorizontalTabScrollable(
    selectedItemIndex: Int,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    noIndicator: Boolean = false,
    isEnabled: Boolean = true,
) {
    // State to keep track of the currently selected tab index within this composable
    var selectedIndex by remember(selectedItemIndex) { mutableIntStateOf(selectedItemIndex) }

    // Background comes before padding, so the 8dp top gap is filled with the surface colour too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MelrivoTheme.colors.surfaceNeutralDefault)
            .padding(top = 8.dp), // Padding applied to the top of the Column
        horizontalAlignment = Alignment.CenterHorizontally // Center content horizontally
    ) {
        // LazyListState to manage and observe the scroll position of the LazyRow
        val listState = rememberLazyListState()
        // The same density converts the item width to pixels and the offset back to dp, so the
        // round trip cancels out.
        val density = LocalDensity.current
        // Every item is assumed to be 96dp wide, so the offset is an estimate that drifts when
        // real tab widths differ.
        val estimatedItemWidthPx = with(density) { 96.dp.toPx() }

        // Reading listState here recomposes on every scroll. For example, at density 2, with item
        // 2 first and 30px into it: 192 * 2 + 30 = 414px, or 207dp.
        val totalScrollOffsetPx =
            estimatedItemWidthPx * listState.firstVisibleItemIndex + listState.firstVisibleItemScrollOffset

        // Standard horizontal scrolling list
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(MelrivoTheme.colors.surfaceNeutralDefault),
            state = listState,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            itemsIndexed(tabs) { index, item ->
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The highlight follows the internal selectedIndex, which starts from
                    // selectedItemIndex, resets when it changes, and also changes here on click.
                    MelrivoTabElementScrollable(
                        onClick = {
                            onClick(index) // Propagate the click event with the tab's index
                            selectedIndex = index // Update this composable's internal selected state
                        },
                        text = item,
                        enabled = isEnabled,
                        isActive = selectedIndex == index,
                        noIndicator = noIndicator
                    )
                }
            }
        } // End of LazyRow

        // Conditionally display the MelrivoTabIndicator
        if (!noIndicator) {
            // Convert the total scroll offset from Pixels to Dp for the MelrivoTabIndicator.
            val scrollOffsetDp = with(density) { totalScrollOffsetPx.toDp() }

            // The indicator is placed from selectedItemIndex and the estimated scroll offset, not
            // from measured tab positions.
            MelrivoTabIndicatorScrollable(
                tabsSize = tabs.size, // Pass the total number of tabs
                selectedItemIndex = selectedItemIndex, // Pass in the externally selected tab index
                scrollPos = scrollOffsetDp.value // Pass the calculated scroll offset in Dp
            )
        }
    } // End of Column
}
