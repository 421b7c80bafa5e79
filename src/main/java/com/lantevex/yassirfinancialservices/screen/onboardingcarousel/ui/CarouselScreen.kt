/*
 * Shows a paged onboarding carousel with a close icon at the top, the pager in the middle and a
 * bottom row holding a page indicator and a next button. CarouselScreen creates one pager state
 * and shares it with the pager, the indicator and the button handler, so the indicator follows
 * both swipes and button taps. The next button moves forward one page until the last page, then
 * calls onNextClick. System back moves back one page except on the first page, and every change of
 * current page is passed to onLogAnalyticsScreen.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.CarouselStep
import com.lantevex.yassirfinancialservices.ui.components.onboarding.OnboardingCloseIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import kotlinx.coroutines.launch

@Composable
fun CarouselScreen(
    steps: List<CarouselStep>,
    onExitClick: () -> Unit,
    onNextClick: () -> Unit,
    onLogAnalyticsScreen: (pageNumber: Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState { steps.size }

    // Keyed on the current page, so it runs once for page 0 on first composition and again on each
    // page change, passing zero-based page numbers.
    LaunchedEffect(pagerState.currentPage) {
        onLogAnalyticsScreen(pagerState.currentPage)
    }

    val isFirstPage by remember { derivedStateOf { pagerState.currentPage == 0 } }
    // Recreated when steps changes so the size is current; with 3 steps the last page is index 2,
    // and with an empty list 0 >= -1 holds, so the button goes straight to onNextClick.
    val isLastPage by remember(steps) { derivedStateOf { pagerState.currentPage >= steps.size - 1 } }

    // On the first page the handler is disabled, so back goes to whatever handler sits outside
    // this screen.
    BackHandler(enabled = !isFirstPage) {
        scope.launch { pagerState.scrollToPreviousPage() }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OnboardingCloseIcon(
            onClick = onExitClick,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End)
        )

        CarouselPager(
            state = pagerState,
            steps = steps,
            modifier = Modifier.weight(1f)
        )

        BottomSection(
            pageCount = steps.size,
            selectedPage = pagerState.currentPage,
            onNextClick = {
                if (isLastPage) onNextClick()
                else {
                    // Button and back callbacks are not coroutines, so page moves are launched in
                    // the remembered composition scope.
                    scope.launch {
                        pagerState.scrollToNextPage()
                    }
                }
            },
        )
    }
}

@Composable
private fun BottomSection(
    pageCount: Int,
    selectedPage: Int,
    onNextClick: () -> Unit,
) {
    val spacing = MelrivoTheme.spacing.l

    Box(
        modifier = Modifier
            .padding(horizontal = spacing)
            .padding(bottom = spacing)
            .navigationBarsPadding()
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator is centred while the button is pinned to the end, so they share the row
        // without a layout split.
        PageIndicator(
            pageCount = pageCount,
            selectedPage = selectedPage,
            modifier = Modifier.align(Alignment.Center)
        )

        BrandedButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onNextClick,
            iconResId = R.drawable.system_arrow_right,
            size = MelrivoButtonSize.ExtraLarge,
            contentDescription = stringResource(R.string.content_description_system_arrow_right)
        )
    }
}
