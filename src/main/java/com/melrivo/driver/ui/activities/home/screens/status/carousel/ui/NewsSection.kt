/*
 * Shows a horizontal pager of news cards, with one card for each CarouselNews item, and reports
 * pager events back through onCarouselAction. A coroutine watches the pager's current page. When
 * the page changes, it resets the start and end content padding: the first and last pages sit at a
 * 16 dp edge inset, and other sides use 32 dp. It also sends an analytics event with the news id.
 * The card's action click sends the page index, and each layout pass reports the pager's position
 * and height to onHeightMeasured.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.model.carousel.CarouselNews
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driveranalytics.data.CarouselEventType

import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun NewsSection(
    carouselNews: List<CarouselNews>,
    onCarouselAction: (CarouselActionEvent) -> Unit,
    onHeightMeasured: (Int, Int) -> Unit = { _, _ -> }
) {
    // The page count is read through a lambda, so the pager follows a change in the list size.
    val pagerState = rememberPagerState(pageCount = { carouselNews.size })
    // A single card is both first and last, so it gets the 16 dp edge inset. Any longer list
    // starts with 32 dp, which leaves room for the next card to peek in; for example, 3 items give
    // 32 dp.
    val endSpacing = remember {
        mutableStateOf(
            if (carouselNews.size == 1) {
                16.dp
            } else {
                32.dp
            }
        )
    }
    // Starts at 16 dp because the pager opens on page 0, the first page.
    val startSpacing = remember {
        mutableStateOf(
            16.dp
        )
    }
    // Holds the last page seen, so the first emission, which equals it, sends no slide event.
    var previousPage = pagerState.currentPage
    // Keyed on both the pager state and the list, so a new list restarts collection with the new
    // size and ids.
    LaunchedEffect(pagerState, carouselNews) {
        // distinctUntilChanged drops repeated page values, so padding updates and analytics run
        // once per actual page change.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                // Update the start and end spacing based on the current page
                endSpacing.value = if (page == (carouselNews.size - 1)) 16.dp else 32.dp
                // With 3 items, page 1 gets 32 dp on both sides, and page 2 gets 32 dp at the
                // start and 16 dp at the end.
                startSpacing.value = if (page == 0) 16.dp else 32.dp

                if (previousPage != page){
                    onCarouselAction(
                        CarouselActionEvent.SendDriverAnalytics(
                            CarouselEventType.CAROUSEL_NEWS_SLIDE.name,
                            mapOf(
                                "news_id" to (carouselNews[page].id?:"")
                            )
                        )
                    )
                }
                previousPage = page
            }
    }

    // Passes the y offset within the parent and the height, both in pixels, each time the pager is
    // positioned, so the callback can run many times.
    HorizontalPager(
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                onHeightMeasured(
                    layoutCoordinates.positionInParent().y.toInt(),
                    layoutCoordinates.size.height
                )
            },
        state = pagerState,
        contentPadding = PaddingValues(
            start = startSpacing.value,
            end = endSpacing.value,
            bottom = MelrivoTheme.spacing.spacing1
        ),
        pageSpacing = MelrivoTheme.spacing.spacing1,
        verticalAlignment = Alignment.Top
    ) { page ->
        val accessibilityLabel = stringResource(R.string.carousel_access_to_carousel_news)
        // Title and description are resolved for the current locale, page by page.
        val title = getStringAccordingToLocale(carouselNews[page].title)
        val description = getStringAccordingToLocale(carouselNews[page].shortDescription)
        val icon = R.drawable.ic_info_circle
        val carouselCardColorProperties = CarouselCardColors(
            cardBackground = MelrivoTheme.colors.surfacePrimaryDefault,
            sideIconTint = MelrivoTheme.colors.surfaceNeutralDefault,
            titleTextColor = MelrivoTheme.colors.surfaceNeutralDefault,
            borderColor = MelrivoTheme.colors.outlineLowAlternative
        )

        val carouselCardProperties = CarouselCardProperties(
            buttonTitle = accessibilityLabel,
            sectionTitle = title,
            sectionDescription = description,
            sideIcon = icon,
            carouselCardColors = carouselCardColorProperties,
            isCardClickable = true
        )

        // The action click sends the page index, which matches the item's position in
        // carouselNews, so the receiver can find that news item.
        CarouselCardItem(
            carouselCardProperties = carouselCardProperties,
            onCardClick = {
            },
            onActionClick = {
                onCarouselAction(
                    CarouselActionEvent.OpenNewsBackdrop(
                        page
                    )
                )
            }
        )

    }
}
