/*
 * Draws a vertical tab indicator. It is a 2dp-wide, full-height track in the default outline
 * color, with a 46dp bar in the primary outline color that slides along it to the selected tab.
 * The first composable turns the tab count and selected index into an animated offset. The second
 * only sizes, moves and colors the bar.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.vertical

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun MelrivoTabIndicatorVertical(
    tabsSize: Int,
    selectedItemIndex: Int,
    height: Dp,
) {
    // Each tab takes an equal share of the height; the indicator slides to the selected one
    val indicatorOffset by animateDpAsState(
        targetValue = (height / tabsSize) * selectedItemIndex,
        animationSpec = tween(
            easing = LinearEasing
        ), label = ""
    )

    // Top alignment makes the offset count down from the track's top edge. The bar is always 46dp
    // tall, so it only matches a tab's share when height / tabsSize equals 46dp.
    Row(
        modifier = Modifier
            .width(2.dp)
            .fillMaxHeight()
            .background(MelrivoTheme.colors.outlineDefault),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MelrivoUnderlineTabIndicatorVertical(
            indicatorWidth = 2.dp,
            indicatorHeight = 46.dp,
            indicatorOffset = indicatorOffset,
            indicatorColor = MelrivoTheme.colors.outlinePrimary
        )
    }
}

@Composable
fun MelrivoUnderlineTabIndicatorVertical(
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    indicatorOffset: Dp,
    indicatorColor: Color
) {
    // The offset shifts where the box is drawn after layout, so the Row's layout does not change
    // as the bar moves.
    Box(
        modifier = Modifier
            .height(indicatorHeight)
            .width(indicatorWidth)
            .offset(x = 0.dp, y = indicatorOffset)
            .background(color = indicatorColor)
    )
}
