/*
 * Builds the driver status screen's carousel: a draggable bottom sheet with a header and a
 * scrollable stack of cards, drawn over map content. CarouselBottomSheetScaffold connects
 * CarouselViewModel to the sheet. It takes the Collapsed, HalfExpanded and Expanded heights from
 * the view model's state, passes every requested sheet change back to the view model, and starts
 * side effects keyed on the caller's flags. CarouselContent, CarouselHeader and CarouselCards draw
 * carouselBottomSheetState and send user actions and measured sizes back as CarouselActionEvent
 * values through one callback. HandleCarouselUIEvents collects view-model UI events only while the
 * lifecycle is started, and the previews draw CarouselContent alone with fixed states.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.model.carousel.CarouselAnnouncements
import com.melrivo.driver.data.model.carousel.CarouselCommission
import com.melrivo.driver.data.model.carousel.CarouselNews
import com.melrivo.driver.data.model.carousel.MapContentProperties
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.CustomDragHandle
import com.melrivo.driver.ui.activities.home.screens.status.MapCarouselContent
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ui.ActionRequiredSection
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ui.CarouselBottomSheet
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ui.CommissionSection
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ui.ErrorReloadSection
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ui.NewsSection
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ui.PerksSection
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetScaffold
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetState
import com.melrivo.driver.ui.common.bottomsheet.rememberBottomSheetScaffoldState
import com.melrivo.driver.ui.common.bottomsheet.rememberBottomSheetState
import com.melrivo.driver.ui.viewmodel.CarouselViewModel
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.CarouselEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable function that implements a carousel bottom sheet with scrolling content.
 * This component handles the state management and UI composition for the carousel feature
 *
 * @param carouselViewModel ViewModel handling carousel business logic and state
 * @param refreshActionList Flag to trigger refresh of required actions
 * @param mapContentProperties Properties for the map content displayed below the carousel
 * @param notifyRequiredActions Flag to notify driver with required actions
 * @param onAction Callback for handling user actions from the carousel
 */
@Composable
fun CarouselBottomSheetScaffold(
    carouselViewModel: CarouselViewModel = hiltViewModel(),
    refreshActionList: Boolean,
    mapContentProperties: MapContentProperties,
    notifyRequiredActions: Boolean,
    onAction: (CarouselActionEvent) -> Unit
) {
    // Read once per composition and used only by setCarouselVisibility below.
    val density = LocalDensity.current
    // Tied to this composition, so both the scroll-to-top coroutines and the UI-event collector
    // launched from it are cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // One scroll state is shared by the scrolling cards column and CarouselSheetScrollToTop, so
    // the helper works on the same list the driver scrolls.
    val scrollState = rememberScrollState()

    // Refresh required actions when triggered by parent
    LaunchedEffect(key1 = refreshActionList) {
        // Runs on first composition and again whenever the flag flips either way, so a change from
        // true to false also refreshes; the flag's value itself is ignored.
        carouselViewModel.refreshRequiredActionList()
    }

    // Configure and remember the carousel bottom sheet state with proper height constraints
    val carouselSheetState = rememberBottomSheetState(
        initialValue = SheetValue.Collapsed,
        defineValues = {
            SheetValue.Collapsed at height(carouselViewModel.carouselBottomSheetState.collapsedHeight)
            SheetValue.HalfExpanded at height(carouselViewModel.getHalfExpandedHeight())
            SheetValue.Expanded at if (carouselViewModel.shouldShowCarouselExpanded()) contentHeight else height(
                0f
            )
        },
        confirmValueChange = {
            coroutineScope.launch {
                // A new coroutine is started for every change request and given the sheet state
                // and the shared scroll state to decide whether to scroll. The lambda then always
                // returns true, so no requested value is refused here.
                CarouselSheetScrollToTop(carouselViewModel, this@rememberBottomSheetState, scrollState).scrollToTopIfNeeded()
            }
            carouselViewModel.updateCarouselStateUI(targetValue)
            true
        }
    )
    // Collect carousel UI events while the lifecycle is started
    HandleCarouselUIEvents(coroutineScope, carouselViewModel, carouselSheetState)

    // Log analytics event when carousel state changes
    LaunchedEffect(carouselSheetState.currentValue) {
        // Keyed on currentValue, so this normally fires once at start with Collapsed and again
        // each time the value changes. The event name stays CAROUSEL_EXPANDED for every state, and
        // the state is sent as the enum name, e.g. HalfExpanded.
        sendDriverAnalyticsEvent(
            CarouselEventType.CAROUSEL_EXPANDED.name, mapOf(
                "driverid" to carouselViewModel.appPreferenceProvider.userId,
                "stateofthecarousel" to "${carouselSheetState.currentValue.name}"
            )
        )
    }

    // Notify driver with required actions when requested
    LaunchedEffect(key1 = notifyRequiredActions) {
        // Unlike the refresh effect above, the flag itself is passed on, so the view model sees
        // both true and false.
        carouselViewModel.notifyDriverWithRequiredActions(notifyRequiredActions)
    }

    // Collapse carousel when driver online status changes
    LaunchedEffect(key1 = mapContentProperties.driverOnlineStatus) {
        // Also runs on first composition with the current status; what happens to the sheet is
        // decided in the view model.
        carouselViewModel.driverOnlineCollapseCarousel(mapContentProperties.driverOnlineStatus)
    }

    // The scaffold gets the same sheet state instance that the effects above and the map content
    // use.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = carouselSheetState)

    // Update carousel visibility based on content changes
    LaunchedEffect(
        carouselViewModel.carouselBottomSheetState.firstItemHeight,
        carouselViewModel.carouselBottomSheetState.secondItemHeight,
        carouselViewModel.carouselBottomSheetState.hasRequiredAction,
        carouselViewModel.carouselBottomSheetState.hasCarouselItems,
        carouselViewModel.carouselBottomSheetState.errorSectionState
    ) {
        // Any new item height, change in action or item presence, or change in error state re-runs
        // this check with the current density. The defineValues block above reads collapsedHeight,
        // getHalfExpandedHeight() and shouldShowCarouselExpanded(). refreshValues is called only
        // when the check reports a change, so for example Expanded can switch between
        // contentHeight and 0.
        val shouldRefresh = carouselViewModel.setCarouselVisibility(density)
        if (shouldRefresh) {
            carouselSheetState.refreshValues()
        }
    }
    // The sheet holds the header and cards; the map is drawn beneath it. Permission and perks
    // actions go to the caller's onAction, every other carousel action to the view model.
    val carouselActionHandler: (CarouselActionEvent) -> Unit = remember(onAction, carouselViewModel) {
        // Remembered, so the same handler instance reaches the sheet content across
        // recompositions; it is rebuilt only when onAction or the view model changes.
        CarouselActionHandler(onAction, carouselViewModel)
    }
    // The sheet content reads carouselBottomSheetState directly, so it recomposes as that state
    // changes; the map content receives the sheet state as well.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetContent = {
            CarouselContent(
                scrollState = scrollState,
                carouselBottomSheetState = carouselViewModel.carouselBottomSheetState,
                onCarouselAction = carouselActionHandler
            )
        },
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        content = {
            MapCarouselContent(
                mapContentProperties = mapContentProperties,
                carouselSheetState = carouselSheetState
            )
        }
    )
    // Render the carousel backdrop bottom sheet and let the view model handle its actions
    CarouselBottomSheet(carouselViewModel.carouselBottomSheetState) { carouselAction ->
        carouselViewModel.handleCarouselAction(carouselAction)
    }
}

/**
 * Puts the header above the cards on a white background; both use the same action callback, so
 * measurements and clicks take one route.
 */
@Composable
fun CarouselContent(
    scrollState: ScrollState,
    carouselBottomSheetState: CarouselBottomSheetState,
    onCarouselAction: (CarouselActionEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CarouselHeader(carouselBottomSheetState, onCarouselAction)
        // The header sits outside the cards' scroll modifier, so only the cards scroll and the
        // header stays in place.
        CarouselCards(carouselBottomSheetState, scrollState, onCarouselAction)
    }
}

/**
 * Draws the drag handle, the animated subtitle and, when the title is shown, a divider; it reports
 * the heights of the whole header and of the drag handle once each.
 */
@Composable
fun CarouselHeader(
    carouselBottomSheetState: CarouselBottomSheetState,
    onCarouselAction: (CarouselActionEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                if (carouselBottomSheetState.swipeSectionHeight == 0 && size.height > 0) {
                    onCarouselAction(CarouselActionEvent.SetSwipeSectionHeight(size.height))
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomDragHandle(modifier = Modifier.onSizeChanged { size ->
            if (carouselBottomSheetState.dragHandleHeight == 0 && size.height > 0) {
                onCarouselAction(CarouselActionEvent.SetDragHandleHeight(size.height))
            }
        })

        AnimatedVisibility(
            visible = carouselBottomSheetState.shouldShowTitle,
            enter = fadeIn(animationSpec = tween(300)) + expandVertically(),
            exit = fadeOut(animationSpec = tween(300)) + shrinkVertically()
        ) {
        }
        // Fades and expands over 300 ms when shouldShowSubTitle becomes true, and reverses on
        // hide. The Text is composed only while visible or animating, so subtitleResource is
        // resolved only then.
        AnimatedVisibility(
            visible = carouselBottomSheetState.shouldShowSubTitle,
            enter = fadeIn(animationSpec = tween(300)) + expandVertically(),
            exit = fadeOut(animationSpec = tween(300)) + shrinkVertically()
        ) {
            Text(
                text = stringResource(id = carouselBottomSheetState.subtitleResource),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MelrivoTheme.spacing.spacing2,
                        top = MelrivoTheme.spacing.spacing0_5,
                        end = MelrivoTheme.spacing.spacing2,
                        bottom = MelrivoTheme.spacing.spacing1_5,
                    ),
                textAlign = TextAlign.Center,
                style = mobileTypo.subtitle1.copy(
                    fontWeight = FontWeight.W500,
                    lineHeight = 16.sp
                )
            )
        }
        // The divider and spacer appear at once when shouldShowTitle is true, without the
        // animation the subtitle uses.
        if (carouselBottomSheetState.shouldShowTitle) {
            HorizontalDivider(
                color = newGrey100
            )
            ColumnSpacer(height = MelrivoTheme.spacing.spacing1_5)
        }
    }
}

/**
 * Draws the cards in a fixed order: actions, then either the error section or commission, news and
 * perks. Each card's measured size is tagged with its 1-based position.
 */
@Composable
fun CarouselCards(
    carouselBottomSheetState: CarouselBottomSheetState,
    scrollState: ScrollState,
    onCarouselAction: (CarouselActionEvent) -> Unit
) {
    // Lists the names of the present sections in the order the column draws them, and is rebuilt
    // only when actionsList, announcements or errorSectionState change. Each size callback sends
    // indexOf(name) + 1 as the position. With no actions, no error, and commission and news
    // present, the list is [commission, news], so news reports 2; with actions added, news reports
    // 3.
    val visibleSections = remember(
        key1 = carouselBottomSheetState.actionsList,
        key2 = carouselBottomSheetState.announcements,
        key3 = carouselBottomSheetState.errorSectionState
    ) {
        buildList {
            if (carouselBottomSheetState.actionsList.isNotEmpty()) {
                add("actions")
            }
            // When an error state is set, commission, news and perks can still be in this list,
            // but they are not drawn, so only actions and error report positions; error reports 2
            // when actions exist.
            if (carouselBottomSheetState.errorSectionState != ErrorSectionState.NONE) {
                add("error")
            }
            if (carouselBottomSheetState.announcements.commission != null) {
                add("commission")
            }
            if (carouselBottomSheetState.announcements.news.isNotEmpty()) {
                add("news")
            }
            if (carouselBottomSheetState.announcements.perks) {
                add("perks")
            }
        }
    }
    // verticalScroll comes before padding, so the bottom padding lies inside the scrolled content
    // and follows the last card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = MelrivoTheme.spacing.spacing3_5),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Actions are drawn first whatever the error state, and their item actions go straight to
        // onCarouselAction.
        if (carouselBottomSheetState.actionsList.isNotEmpty()) {
            ActionRequiredSection(
                carouselBottomSheetState.actionsList,
                carouselBottomSheetState.shouldNotifyDriveWithRequiredAction,
                { onCarouselAction(it) }
            ) { width, height ->
                onCarouselAction(CarouselActionEvent.ItemHeightMeasured(width, height, visibleSections.indexOf("actions") + 1))

            }
        }
        // Any state other than NONE, such as LOADING or ERROR in the previews, replaces
        // commission, news and perks with the error section.
        if (carouselBottomSheetState.errorSectionState != ErrorSectionState.NONE) {
            ErrorReloadSection(
                errorSectionState = carouselBottomSheetState.errorSectionState,
                onCarouselAction
            ) { width, height ->
                onCarouselAction(CarouselActionEvent.ItemHeightMeasured(width, height, visibleSections.indexOf("error") + 1))
            }
        } else {
            // Commission is drawn only when it is non-null; commission, news and perks each get
            // the action callback plus their own size callback.
            carouselBottomSheetState.announcements.commission?.let {
                CommissionSection(it, onCarouselAction) { width, height ->
                    onCarouselAction(CarouselActionEvent.ItemHeightMeasured(width, height, visibleSections.indexOf("commission") + 1))
                }
            }
            if (carouselBottomSheetState.announcements.news.isNotEmpty()) {
                NewsSection(
                    carouselBottomSheetState.announcements.news, onCarouselAction
                ) { width, height ->
                    onCarouselAction(CarouselActionEvent.ItemHeightMeasured(width, height, visibleSections.indexOf("news") + 1))
                }
            }
            if (carouselBottomSheetState.announcements.perks) {
                PerksSection(onCarouselAction) { width, height ->
                    onCarouselAction(CarouselActionEvent.ItemHeightMeasured(width, height, visibleSections.indexOf("perks") + 1))
                }
            }
        }
    }
}

@Composable
private fun HandleCarouselUIEvents(
    scope: CoroutineScope,
    carouselViewModel: CarouselViewModel,
    bottomSheetState: BottomSheetState<SheetValue>
) {

    // A constant key keeps recomposition from restarting the effect. Collection starts each time
    // the lifecycle reaches STARTED and is cancelled on stop or disposal, so this code does not
    // collect while stopped, and the next start creates a new collector.
    LifecycleStartEffect(key1 = "HandleCarouselUIEvents") {
        // Launched in the caller's composition scope rather than the effect's, so the explicit
        // cancel below is what ends it on stop.
        val job = scope.launch {
            CarouselUiEventCollector(carouselViewModel, bottomSheetState).collectUiEvents()
        }
        onStopOrDispose {
            job.cancel()
        }
    }
}

/**
 * Preview with a commission item, two news items and no error state, so the cards column draws
 * commission and then news.
 */
@Preview(
    name = "1. Full Carousel",
    group = "All states",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun CarouselContentFullPreview() {
    CarouselContent(
        scrollState = rememberScrollState(),
        carouselBottomSheetState = com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetState(
            subtitleResource = R.string.carousel_carousel_expanding_states_subtitle,
            announcements = CarouselAnnouncements(
                commission = CarouselCommission(
                    title = Label(
                        en = "Title",
                        fr = "",
                        ar = ""
                    ),
                    description = Label(
                        en = "Description",
                        fr = "",
                        ar = ""
                    )
                ),
                news = listOf(
                    CarouselNews(
                        title = Label(
                            en = "Title",
                            fr = "",
                            ar = ""
                        ),
                        shortDescription = Label(
                            en = "Description",
                            fr = "",
                            ar = ""
                        ),
                        content = Label(
                            en = "Content",
                            fr = "",
                            ar = ""
                        ),
                        link = ""
                    ),
                    CarouselNews(
                        title = Label(
                            en = "Title",
                            fr = "",
                            ar = ""
                        ),
                        shortDescription = Label(
                            en = "Description",
                            fr = "",
                            ar = ""
                        ),
                        content = Label(
                            en = "Content",
                            fr = "",
                            ar = ""
                        ),
                        link = ""
                    ),
                )
            )
        )
    ) {}
}

/**
 * The loading and error previews share a name and group and differ only in errorSectionState; both
 * draw the error section in place of the announcement cards.
 */
@Preview(
    name = "2. Error States",
    group = "All states",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun CarouselContentLoadingPreview() {
    CarouselContent(
        scrollState = rememberScrollState(),
        carouselBottomSheetState = com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetState(
            subtitleResource = R.string.carousel_access_to_carousel_hint_text_swipe_up_to_view_notifications,
            errorSectionState = ErrorSectionState.LOADING
        )
    ) {}
}

/**
 * Same as the loading preview, but with ERROR.
 */
@Preview(
    name = "2. Error States",
    group = "All states",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun CarouselContentErrorPreview() {
    CarouselContent(
        scrollState = rememberScrollState(),
        carouselBottomSheetState = com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetState(
            subtitleResource = R.string.carousel_access_to_carousel_hint_text_swipe_up_to_view_notifications,
            errorSectionState = ErrorSectionState.ERROR
        )
    ) {}
}

/**
 * Only the subtitle is set; every other field keeps the defaults of CarouselBottomSheetState.
 */
@Preview(
    name = "3. Perks",
    group = "All states",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun CarouselContentPreview() {
    CarouselContent(
        scrollState = rememberScrollState(),
        carouselBottomSheetState = com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetState(
            subtitleResource = R.string.carousel_access_to_carousel_hint_text_swipe_up_to_view_notifications,
        )
    ) {}
}
