/*
 * Shows a full-width onboarding flow for the surge map: a close icon, a swipeable pager with one
 * page per SurgeMapOnboardingScreenType entry, a pill-style page indicator and a "get started"
 * button. The pager state is created in SurgeMapOnboardingWidget and shared by the pager, the
 * indicator and the button, so swiping updates all three together. Each OnboardingItem reports its
 * measured height into one shared state, which lifts every page to the tallest one seen so the
 * layout below the pager stays put while swiping. WormPageIndicator draws the dots itself and
 * animates the selected one wider.
 */
package com.melrivo.driver.utils.surge_heat_map

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newGrey200
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.extensions.mirror

/**
 * Entry point of the flow. The caller owns both outcomes: onClose for the corner icon, onAction
 * for the button.
 */
@Composable
fun SurgeMapOnboardingWidget(
    onClose: () -> Unit,
    onAction: () -> Unit
) {
    // The page count and page order both come from the enum, so adding or reordering entries
    // changes the pages with no other edit here.
    val pagerState = rememberPagerState { SurgeMapOnboardingScreenType.entries.size }
    // Height shared by all pages. It starts at 0.dp, which places no minimum until some page has
    // been measured.
    val itemHeight = remember { mutableStateOf(0.dp) }

    Column(
        modifier = Modifier.background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tint is Unspecified so the drawable keeps its own colors. Clipping before clickable
        // makes the touch ripple circular.
        Icon(
            painter = painterResource(id = R.drawable.new_cancel_icon),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 32.dp, end = 16.dp)
                .align(Alignment.End)
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = onClose),
            tint = Color.Unspecified
        )
        // Every page gets the same itemHeight state, which is how pages learn each other's height.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
        ) { page ->
            OnboardingItem(itemHeight, SurgeMapOnboardingScreenType.entries[page])
        }

        ColumnSpacer(32.dp)
        WormPageIndicator(
            pagerState = pagerState,
            activeColor = newBrandPink600,
            inactiveColor = newGrey200,
            pageCount = SurgeMapOnboardingScreenType.entries.size,
        )
        ColumnSpacer(32.dp)
        // The button is enabled only on the last page. With three entries it turns on when
        // currentPage is 2. With a single entry it is enabled from the start.
        BasicCommonButton(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            properties = DefaultButtonProperties(
                text = stringResource(R.string.surgemap_onboarding_get_started),
                enabled = pagerState.currentPage == SurgeMapOnboardingScreenType.entries.size - 1,
            ),
            onClick = onAction
        )
        ColumnSpacer(16.dp)
    }
}

/**
 * Preview with no-op callbacks, so tapping does nothing.
 */
@Composable
@Preview
fun SurgeMapOnboardingWidgetPreview() {
    SurgeMapOnboardingWidget(
        onClose = {},
        onAction = {}
    )
}

/**
 * Renders one onboarding page from the enum's image, title and description resources, and takes
 * part in the shared height tracking.
 */
@Composable
private fun OnboardingItem(itemHeight: MutableState<Dp>, type: SurgeMapOnboardingScreenType) {
    val localDensity = LocalDensity.current
    Column(
        modifier =
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .heightIn(min = itemHeight.value)
            // Keep the tallest measured page height so all pages share the same minimum height
            .onSizeChanged {
                with(localDensity) {
                    // The size arrives in pixels and is converted with the current density before
                    // comparing. The value only ever grows. If pages measure 300dp and 340dp, the
                    // minimum becomes 340dp and the shorter page is stretched on its next
                    // recomposition.
                    if (it.height.toDp() > itemHeight.value) itemHeight.value = it.height.toDp()
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColumnSpacer(32.dp)
        Image(
            painter = painterResource(id = type.imageId),
            contentDescription = null,
            modifier = Modifier
                .size(160.dp)
                .mirror()
        )
        ColumnSpacer(16.dp)
        Text(
            text = stringResource(id = type.titleId),
            style = mobileTypo.h3,
            textAlign = TextAlign.Center,
        )
        ColumnSpacer(4.dp)
        BasicText(
            text = stringResource(id = type.descriptionId),
            params = DefaultTextParams.toH4MobileTypo().copy(
                fontWeight = FontWeight.W500
            )
        )
    }
}

/**
 * Draws pageCount rounded bars in a row. The selected bar is 2.375 times as wide as the others.
 */
@Composable
private fun WormPageIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
    pageCount: Int,
    indicatorSize: Dp = 8.dp,
    spacing: Dp = indicatorSize
) {
    // Reading currentPage here makes the row recompose whenever the pager settles on a new page.
    val currentPage = pagerState.currentPage
    // The fixed width fits one wide bar plus the gaps and narrow bars. With 8dp bars and 3 pages
    // that is 19dp + 2 × 16dp = 51dp. The bars fill 35dp, so SpaceBetween leaves two 8dp gaps,
    // equal to spacing.
    Row(
        modifier = modifier.requiredWidth((2.375f * indicatorSize) + (pageCount - 1) * (indicatorSize + spacing)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        (0..<pageCount).forEachIndexed { index, _ ->
            val isSelected = index == currentPage
            // Animates each bar between 8dp and 19dp (at the default size) when it gains or loses
            // selection.
            val animatedWidth by animateDpAsState(
                targetValue = if (isSelected) 2.375f * indicatorSize else indicatorSize,
                label = "size"
            )

            // The canvas follows the animated width, so the row's spacing shifts smoothly as the
            // bars resize.
            Canvas(modifier = Modifier.size(animatedWidth, indicatorSize)) {
                val color = if (isSelected) activeColor else inactiveColor
                // A corner radius of half the height gives the bars fully rounded ends.
                drawRoundRect(
                    color = color,
                    size = Size(animatedWidth.toPx(), indicatorSize.toPx()),
                    cornerRadius = CornerRadius(indicatorSize.toPx() / 2, indicatorSize.toPx() / 2)
                )
            }
        }
    }
}
