/*
 * Draws the underline for a horizontally scrollable tab row: a full-width track with a colored
 * segment under the selected tab. The first composable sizes and positions that segment from the
 * screen width, tab count, selected index and scroll position, then hands the results to the
 * second composable, which draws it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.horizontal

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Tab count above which the segment stops sharing the width and uses a fixed 96dp.
 */
const val DEFAULT_TAB_NO = 3
/**
 * The internal composable which draws the underline indicator for the MelrivoTab.
 *
 * @param tabsSize the number of tabs.
 * @param selectedItemIndex the index of current tab.
 * @param scrollPos the value of total scrolled position.
 */
@Composable
internal fun MelrivoTabIndicatorScrollable(
    tabsSize: Int,
    selectedItemIndex: Int,
    scrollPos: Float
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val tabWidth = screenWidth - 24.dp
    // For a 360dp screen and 3 tabs this gives (360 - 24) / 3 = 112dp; with 5 tabs it is 96dp.
    val indicatorWidth = if (tabsSize > DEFAULT_TAB_NO) 96.dp else tabWidth / tabsSize
    // The scroll position is read directly as dp and subtracted, so the segment tracks scrolled
    // content: index 2 at 96dp with scrollPos 50 gives 192 - 50 = 142dp.
    val indicatorOffsetValue = (selectedItemIndex * indicatorWidth) - scrollPos.dp
    
    
    // With a zero-length tween the offset jumps straight to its target.
    val indicatorOffset by animateDpAsState(
        targetValue = indicatorOffsetValue,
        animationSpec = tween(
            durationMillis = 0, // Duration in milliseconds
            easing = FastOutSlowInEasing // Easing function
        ), label = ""
    )
    val indicatorHeight = 2.dp
    
    // The track spans the full width in the default outline color, and the segment is laid over
    // its left edge.
    Row(
        Modifier
            .height(indicatorHeight)
            .fillMaxWidth()
            .background(MelrivoTheme.colors.outlineDefault)
    ) {
        
        UnderlineTabIndicatorScrollable(
            indicatorWidth,
            indicatorHeight,
            indicatorOffset,
            MelrivoTheme.colors.outlinePrimary
            
        )
        
    }
}

/**
 * Draws the highlighted part of the indicator, shifted horizontally by [indicatorOffset].
 */
@Composable
fun UnderlineTabIndicatorScrollable(
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    indicatorOffset: Dp,
    indicatorColor: Color
) {
    // Offset comes after width, so the box keeps its size and only moves.
    Box(
        Modifier
            .height(indicatorHeight)
            .width(indicatorWidth)
            .offset(x = indicatorOffset)
            .background(color = indicatorColor)
    )
}
