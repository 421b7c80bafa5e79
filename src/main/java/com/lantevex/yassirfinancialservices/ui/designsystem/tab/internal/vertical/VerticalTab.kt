/*
 * Renders a vertical tab list with an optional indicator column beside up to maxNo tab elements.
 * The Row measures its height after layout and passes it to the indicator so the segments span the
 * tabs. A tap reports its index through onClick and moves the local highlight, while the indicator
 * follows only selectedItemIndex.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.vertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.horizontal.MelrivoTabElementScrollable
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun VerticalTab(
    selectedItemIndex: Int,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    noIndicator: Boolean = false,
    isEnabled: Boolean = true,
    maxNo: Int
) {
    // Highlight is tracked locally, starting at selectedItemIndex and moving on taps or when
    // selectedItemIndex changes.
    var selected by remember(selectedItemIndex) {
        mutableIntStateOf(selectedItemIndex)
    }
    val localDensity = LocalDensity.current
    // Starts at zero, so the first frame draws the indicator with no height; once layout reports
    // the real height, the state change recomposes it.
    var columnHeightDp by remember { mutableStateOf(0.dp) }

    // IntrinsicSize.Min gives the indicator and tab column one shared height, which is converted
    // from pixels to dp into columnHeightDp.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min) // match children height
            .padding(top = 8.dp)
            .onGloballyPositioned { coordinates ->
                columnHeightDp = with(localDensity) { coordinates.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (!noIndicator) {
            // Draws a segment for each tab rendered below.
            MelrivoTabIndicatorVertical(
                minOf(tabs.size, maxNo),
                selectedItemIndex,
                columnHeightDp
            )
        }
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralDefault,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tabs at index maxNo or beyond are skipped: with 5 tabs and maxNo 3, indexes 0 to 2
            // show, matching the indicator's minOf(5, 3) = 3 segments. A maxNo of zero or less
            // shows no tabs.
            tabs.forEachIndexed { index, text ->
                if(index < maxNo) {
                    // The caller is notified before the local highlight moves, so the tapped tab
                    // shows as active even if selectedItemIndex stays the same.
                    MelrivoTabElementScrollable(
                        onClick = {
                            onClick(index)
                            selected = index
                        },
                        text = text,
                        enabled = isEnabled,
                        isActive = selected == index,
                        noIndicator = noIndicator
                    )
                }
            }
        }
    }
}
