/*
 * Shows onboarding steps as horizontally swipeable pages, each an image centred above a title and
 * description. CarouselPager passes the caller's PagerState to HorizontalPager, which calls the
 * page lambda with a page index. That index selects a step from the list, and PageItem lays the
 * step out. The caller creates and owns the PagerState, so the page count and current page come
 * from outside, and the count has to match the list of steps.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.CarouselStep
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CarouselPager(
    state: PagerState,
    steps: List<CarouselStep>,
    modifier: Modifier = Modifier
) {
    HorizontalPager(
        state = state,
        modifier = modifier
    ) { page ->
        val step = remember(page) { steps[page] }
        PageItem(step)
    }
}

@Composable
private fun PageItem(step: CarouselStep) {
    // The column fills the page width less the theme's horizontal padding and centres its content
    // both ways within the page.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme.spacing.l),
        horizontalAlignment = Alignment.CenterHorizontally,

        verticalArrangement = Arrangement.Center
    ) {
        // A null content description marks the image as decorative, since the text below carries
        // the meaning. Each step sets its own image size.
        Image(
            painter = painterResource(step.image.res),
            contentDescription = null,
            modifier = Modifier.size(step.image.size)
        )
        // Resource ids are resolved during composition, so the text follows the current
        // configuration.
        CarouselPageDescription(
            title = stringResource(step.titleRes),
            description = stringResource(step.descriptionRes),
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.l)
        )
    }
}



/**
 * Renders a single page in the IDE preview, using the first carousel step's resources.
 */
@Preview
@Composable
private fun PagerItemPreview() {
    // Sample step with a 240 by 208 dp image.
    PageItem(
        step = CarouselStep(
            image = CarouselStep.Image(
                res = R.drawable.shopping_money_card,
                size = DpSize(width = 240.dp, height = 208.dp),
            ),
            titleRes = R.string.onboarding_user_carousel1_title,
            descriptionRes = R.string.onboarding_user_carousel1_description
        )
    )
}
