/*
 * Chooses a dot or line indicator for one carousel position based on the configured style. It
 * marks the indicator selected when the given index matches the pager's current page. Any other
 * style draws nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

// Draws the carousel indicator for one page, highlighted when it is the current page.
private class EmptyStateIndicatorContent(
    private val style: CarouselIndicatorStyle,
    private val pagerState: PagerState,
    private val type: CarouselIndicatorType,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // With currentPage 2, only the call for index 2 passes selected = true.
        when (style) {
            CarouselIndicatorStyle.Dot -> DotIndicator(
                selected = pagerState.currentPage == index,
                carouselIndicatorType = type,
            )

            CarouselIndicatorStyle.Line -> LineIndicator(
                selected = pagerState.currentPage == index,
                carouselIndicatorType = type,
            )

            else -> {}
        }
    }
}
