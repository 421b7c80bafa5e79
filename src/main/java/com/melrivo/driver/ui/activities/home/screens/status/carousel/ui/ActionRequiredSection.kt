/*
 * Shows the required actions as a horizontal pager of cards, one page per entry in actionsList,
 * and reports the pager's vertical position and height through onHeightMeasured. Card clicks and
 * page swipes become CarouselActionEvent values passed to onActionClick. When
 * notifyDriverWithRequiredActions is true, cards for mandatory permissions get an animated border
 * and the pager is sent back to page 0. A boolean flag connects the events that request this
 * scroll to the effect that performs it.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.data.enums.isMandatoryPermission
import com.melrivo.driver.utils.extensions.hasLocationPermission
import com.melrivo.driveranalytics.data.CarouselEventType
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionRequiredSection(
    actionsList: List<CarouselRequiredActions>,
    notifyDriverWithRequiredActions: Boolean = false,
    onActionClick: (CarouselActionEvent) -> Unit,
    onHeightMeasured: (Int, Int) -> Unit = { _, _ -> },
) {
    // Scroll request flag read by the effect below; it is cleared after each scroll so that the
    // next true value restarts that effect.
    var scrollToLocationPermissions by remember { mutableStateOf(false) }
    val pagerState = rememberPagerState(pageCount = actionsList::size)

    //TODO extract spacing to a single import
    var endSpacing by remember { mutableStateOf(if (actionsList.size == 1) 16.dp else 32.dp) }
    var startSpacing by remember { mutableStateOf(16.dp) }

    // Shared floor for card heights; it only grows, so every page ends up at the tallest card
    // measured so far.
    var minHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val context = LocalContext.current

    // Fades the border over 1000 ms to the negative label color while notifying, and back to
    // Color.Unspecified otherwise.
    val strokeColor by animateColorAsState(
        targetValue = if (notifyDriverWithRequiredActions) MelrivoTheme.colors.labelNegative else Color.Unspecified,
        animationSpec = tween(1000),
        label = "Stoke Color"
    )

    // Runs in step with strokeColor, so the border reaches 1.dp and falls back to 0.dp on the same
    // 1000 ms timing.
    val strokeWidth by animateDpAsState(
        targetValue = if (notifyDriverWithRequiredActions) 1.dp else 0.dp,
        animationSpec = tween(1000),
        label = "Stoke Width"
    )

    // Keyed on the flag, so it runs again only when the value changes; resetting the flag to false
    // makes a later request a new change.
    LaunchedEffect(scrollToLocationPermissions) {//When requested, scroll back to the first page
        if (scrollToLocationPermissions) {
            pagerState.animateScrollToPage(0) // Scroll to Page 1 (Index 0)
            scrollToLocationPermissions = false
        }
    }

    // Each recomposition makes a new local, but the effect keeps the one from the composition that
    // launched it; the first collected page equals it, so no analytics event is sent on launch.
    var previousPage = pagerState.currentPage
    LaunchedEffect(pagerState, actionsList) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { pageIndex ->
                endSpacing = if (pageIndex == actionsList.size - 1) 16.dp else 32.dp
                // Example with 3 items: page 0 gives start 16/end 32, page 1 gives 32/32, page 2
                // gives 32/16.
                startSpacing = if (pageIndex == 0) 16.dp else 32.dp

                // Sends the slide analytics event only when the page really changes, with the name
                // of the action now on screen.
                if (previousPage != pageIndex) {
                    onActionClick(
                        CarouselActionEvent.SendDriverAnalytics(
                            carouselEventType = CarouselEventType.CAROUSEL_REQUIRED_ACTION_SLIDE.name,
                            params = mapOf(
                                "requiredactionpermission" to actionsList[pageIndex].name
                            )
                        )
                    )
                }
                previousPage = pageIndex
            }
    }
    // Runs when the flag changes. If it turns true while the pager is off the first page, it
    // raises the scroll request; on page 0 nothing happens.
    LaunchedEffect(notifyDriverWithRequiredActions) {
        if (notifyDriverWithRequiredActions && pagerState.currentPage != 0) {
            scrollToLocationPermissions = true
        }
    }

    HorizontalPager(
        modifier = Modifier
            .wrapContentHeight()
            .onGloballyPositioned {
                // Both values are in pixels: y is the offset inside the parent and height is the
                // pager's full measured height.
                val position = it.positionInParent().y.toInt()
                val height = it.size.height
                onHeightMeasured(position, height)
            },
        state = pagerState,
        contentPadding = PaddingValues(
            start = startSpacing,
            end = endSpacing,
            top = 0.dp,
            bottom = MelrivoTheme.spacing.spacing1
        ),
        pageSpacing = MelrivoTheme.spacing.spacing1,
        verticalAlignment = Alignment.Top
    ) { page ->
        val actionItem = actionsList[page]

        CarouselCardItem(
            modifier = Modifier
                .heightIn(min = minHeight)
                .then(
                    if (actionItem.isMandatoryPermission()) {
                        // Only mandatory permission cards get the animated border; its width stays
                        // at 0.dp unless the driver is being notified.
                        Modifier.border(
                            border = BorderStroke(strokeWidth, strokeColor),
                            shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
                        )
                    } else {
                        Modifier
                    }
                )
                .onSizeChanged { size ->
                    val heightDp = with(density) { size.height.toDp() }
                    // Example: cards measuring 120.dp and 140.dp raise minHeight to 140.dp, and
                    // the 120.dp card is then stretched to match.
                    if (heightDp > minHeight) {
                        minHeight = heightDp // Set min height for all other items
                    }
                },
            carouselCardProperties = CarouselRequiredActions.getActionPropertiesStylingByAction(actionItem),
            onActionClick = {
                if (actionItem == CarouselRequiredActions.InAppNavigationAction) {
                    // The callback argument is true when location permission is missing. In that
                    // case the pager scrolls to page 0; when permission is granted,
                    // GrantPermission is emitted for this action.
                    checkIfLocationPermissionIsGranted(
                        context,
                        onScrollToLocationPermissions = { hasLocationPermission ->
                            if (!hasLocationPermission) {
                                onActionClick(
                                    CarouselActionEvent.GrantPermission(actionItem)
                                )
                            } else {
                                scrollToLocationPermissions = true
                            }
                        })
                } else {
                    // Every other action emits GrantPermission for itself straight away, with no
                    // permission check.
                    onActionClick(
                        CarouselActionEvent.GrantPermission(actionItem)
                    )
                }
            },
            onCardClick = {})
    }

}
/**
 * Passes true to the callback if the location permission is NOT granted, false otherwise.
 */
private fun checkIfLocationPermissionIsGranted(
    context: Context,
    onScrollToLocationPermissions: (Boolean) -> Unit
) {
    if (!context.hasLocationPermission()) {
        onScrollToLocationPermissions(true)
    } else {
        onScrollToLocationPermissions(false)
    }
}

/**
 * Builds its list with CarouselRequiredActions.getRequireActions and uses empty callbacks, so taps
 * and measurements do nothing.
 */
@PreviewLightDark
@Composable
private fun ActionRequiredSectionPreview() {
    val context = LocalContext.current
    ActionRequiredSection(
        actionsList = CarouselRequiredActions.getRequireActions(context, false),
        notifyDriverWithRequiredActions = false,
        onActionClick = { },
        onHeightMeasured = { _, _ -> }
    )
}
