/*
 * Suspending helpers that animate a PagerState one page forward or back, called from a coroutine.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollToNextPage() {
    animateScrollToPage(currentPage + 1)
}

suspend fun PagerState.scrollToPreviousPage() {
    animateScrollToPage(currentPage - 1)
}
