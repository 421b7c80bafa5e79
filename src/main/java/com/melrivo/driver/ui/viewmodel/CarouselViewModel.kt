/*
 * Drives a carousel bottom sheet through one CarouselBottomSheetState held in Compose state,
 * replaced by copy on each change, plus one-shot sheet navigation events sent through a
 * SharedFlow. Two seconds after creation it computes the required actions, then starts a polling
 * timer that fetches announcements and moves the error section between NONE, ERROR and LOADING.
 * The UI reports measured sizes through handleCarouselAction, and setCarouselVisibility turns them
 * into collapsed and half-expanded heights. The custom scope and the timer are cancelled in
 * onCleared.
 */
package com.melrivo.driver.ui.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.melrivo.driver.R
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.data.enums.CarouselUIEvent
import com.melrivo.driver.data.model.carousel.toAnnouncements
import com.melrivo.driver.data.model.carousel.toCarouselBackdropData
import com.melrivo.driver.di.DefaultDispatcher
import com.melrivo.driver.domain.usecases.GetCarouselAnalyticEvents
import com.melrivo.driver.domain.usecases.GetCarouselItemsUseCase
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBackdropType
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetState
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ErrorSectionState
import com.melrivo.driver.ui.activities.home.screens.status.carousel.SheetValue
import com.melrivo.driver.utils.FIFTH_SECOND_DELAY
import com.melrivo.driver.utils.HALF_SECOND_DELAY
import com.melrivo.driver.utils.TWO_SECOND_DELAY
import com.melrivo.driver.utils.background_location.RepeatableTimer
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.CarouselEventType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Name passed to RepeatableTimer.start for the announcement polling timer.
 */
const val CAROUSEL_TIME_REPEAT = "Carousel"

@HiltViewModel
class CarouselViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val appPreferenceProvider: AppPreferenceProvider,
    private val getCarouselItemsUseCase: GetCarouselItemsUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Kept so getCarouselItems can cancel the running timer before starting another, and onCleared
     * can stop it.
     */
    var carouselRepeatableTimer: RepeatableTimer? = null

    /**
     * Every change assigns a new copy of the state, so Compose readers see each assignment; only
     * this class can assign it.
     */
    var carouselBottomSheetState by mutableStateOf(CarouselBottomSheetState())
        private set

    /**
     * Separate scope on the injected default dispatcher, not tied to viewModelScope, so onCleared
     * must cancel it itself.
     */
    private var defaultCoroutineScope = CoroutineScope(Job() + defaultDispatcher)

    /**
     * With no replay and no buffer, an event emitted while nobody collects is lost, and emit
     * suspends until current collectors take it.
     */
    private val _carouselUIEvent: MutableSharedFlow<CarouselUIEvent> = MutableSharedFlow()
    val carouselUIEvent: SharedFlow<CarouselUIEvent> = _carouselUIEvent.asSharedFlow()

    init {
        setupCarouselViewModel()
    }

    /**
     * The required actions are set before polling starts, so hasRequiredAction is already known
     * when the first announcements arrive.
     */
    private fun setupCarouselViewModel(): Job = defaultCoroutineScope.launch {
        delay(TWO_SECOND_DELAY)
        setRequiredActions()
        getCarouselItems()
    }

    private fun setRequiredActions(){
        val currentRequiredActions: List<CarouselRequiredActions> = CarouselRequiredActions.getRequireActions(
            context,
            appPreferenceProvider.inAppFeatureFlagStatus
        )

        // Any required action opens the sheet half-expanded; none leaves it collapsed, both after
        // HALF_SECOND_DELAY.
        val newSheetValue = if (currentRequiredActions.isNotEmpty()) {
            SheetValue.HalfExpanded
        } else {
            SheetValue.Collapsed
        }

        // This runs on defaultCoroutineScope, so the state write is posted to viewModelScope; the
        // navigation event below is launched separately from it.
        viewModelScope.launch {
            carouselBottomSheetState = carouselBottomSheetState.copy(
                hasRequiredAction = currentRequiredActions.isNotEmpty(),
                actionsList = currentRequiredActions
            )
        }
        navigateToBottomSheetState(targetSheetValue = newSheetValue, animationDelay = HALF_SECOND_DELAY)
    }

    /**
     * Emits a NavigateSheetState event for the UI to act on; a delay of 0 emits without waiting.
     */
    private fun navigateToBottomSheetState(targetSheetValue: SheetValue, animationDelay: Long = 0L): Job = viewModelScope.launch {
        if (animationDelay > 0L) {
            delay(animationDelay)
        }
        _carouselUIEvent.emit(CarouselUIEvent.NavigateSheetState(targetSheetValue))
    }

    /**
     * After FIFTH_SECOND_DELAY: Expanded shows the title and the expanding subtitle; HalfExpanded
     * hides the title and shows the swipe hint only when both item heights are measured; any other
     * value hides the title and shows the swipe hint.
     */
    fun updateCarouselStateUI(targetSheetValue: SheetValue): Job = viewModelScope.launch {
        delay(FIFTH_SECOND_DELAY)
        carouselBottomSheetState = when (targetSheetValue) {
            SheetValue.Expanded -> {
                carouselBottomSheetState.copy(
                    shouldShowTitle = true,
                    shouldShowSubTitle = true,
                    subtitleResource = R.string.carousel_carousel_expanding_states_subtitle
                )
            }

            SheetValue.HalfExpanded -> {
                carouselBottomSheetState.copy(
                    shouldShowTitle = false,
                    shouldShowSubTitle = shouldShowHalfExpandedMultiItem(),
                    subtitleResource = R.string.carousel_access_to_carousel_hint_text_swipe_up_to_view_notifications
                )
            }

            else -> carouselBottomSheetState.copy(
                shouldShowTitle = false,
                shouldShowSubTitle = true,
                subtitleResource = R.string.carousel_access_to_carousel_hint_text_swipe_up_to_view_notifications
            )
        }
    }

    /**
     * True when there is something to show: required actions, announcements, or an error or
     * loading section.
     */
    private val canSetCarouselVisibility: Boolean
        get() = carouselBottomSheetState.hasRequiredAction ||
                carouselBottomSheetState.hasCarouselItems ||
                carouselBottomSheetState.errorSectionState != ErrorSectionState.NONE

    /**
     * Returns whether the heights changed; with nothing to show it launches a reset to zero and
     * returns true even though the reset has not run yet.
     */
    fun setCarouselVisibility(localDensity: Density): Boolean {
        return if (canSetCarouselVisibility) {
            updateCarouselHeights(localDensity)
        } else {
            resetCarouselHeights()
            true
        }
    }

    /**
     * Example: HalfExpanded with scroll 120 gives true; Expanded gives false at any scroll.
     */
    fun shouldScrollTop(targetSheetValue: SheetValue, scrollValue: Int): Boolean {
        return targetSheetValue != SheetValue.Expanded && scrollValue > 0
    }

    private fun resetCarouselHeights(): Job = viewModelScope.launch {
        carouselBottomSheetState = carouselBottomSheetState.copy(
            collapsedHeight = 0f,
            halfExpandedSingleItemHeight = 0f,
            halfExpandedMultiItemHeight = 0f,
            firstItemHeight = 0,
            secondItemHeight = 0
        )
    }

    /**
     * Worked example at density 2: drag handle 24 px plus first item 180 px plus 4 dp (8 px) gives
     * 212; swipe section 60 plus second item 90 plus 8 gives 158. The state is replaced only if
     * one of the three heights differs, so repeated measurements with equal sizes leave it alone.
     */
    private fun updateCarouselHeights(localDensity: Density): Boolean {
        val collapsedHeight = carouselBottomSheetState.swipeSectionHeight.toFloat()

        // First item + drag handle
        var halfExpandedSingleItemHeight =
            (carouselBottomSheetState.dragHandleHeight + carouselBottomSheetState.firstItemHeight).toFloat()
        // add spacing 4.dp
        with(localDensity) {
            halfExpandedSingleItemHeight += 4.dp.toPx()
        }
        // Swipe section + second item
        var halfExpandedMultiItemHeight =
            carouselBottomSheetState.swipeSectionHeight.toFloat() + carouselBottomSheetState.secondItemHeight
        // add spacing 4.dp
        with(localDensity) {
            halfExpandedMultiItemHeight += 4.dp.toPx()
        }

        // Update the heights only if they changed
        if (isCarouselHeightsDifferent(collapsedHeight, halfExpandedSingleItemHeight, halfExpandedMultiItemHeight)) {
            carouselBottomSheetState = carouselBottomSheetState.copy(
                collapsedHeight = collapsedHeight,
                halfExpandedSingleItemHeight = halfExpandedSingleItemHeight,
                halfExpandedMultiItemHeight = halfExpandedMultiItemHeight
            )
            return true
        }
        return false
    }

    /**
     * Each slot is filled once, while it is still 0; later reports are ignored until a reset
     * zeroes it. Index 1 stores position plus the full card height; index 2 stores position plus
     * half the card height, with integer division (card 101 adds 50). Any other index is ignored.
     */
    private fun setItemHeight(
        positionMeasurement: Int,
        cardHeight: Int,
        index: Int
    ) {
        // First item
        if (index == 1 && carouselBottomSheetState.firstItemHeight == 0) {
            carouselBottomSheetState = carouselBottomSheetState.copy(
                firstItemHeight = positionMeasurement + cardHeight
            )
        }
        // Second item
        else if (index == 2 && carouselBottomSheetState.secondItemHeight == 0) {
            carouselBottomSheetState = carouselBottomSheetState.copy(
                secondItemHeight = positionMeasurement + cardHeight / 2
            )
        }
    }

    private fun showNewsCarouselBackdrop(newsIndex: Int) {
        // getOrNull makes an out-of-range index do nothing: no analytics event and no backdrop.
        val news = carouselBottomSheetState.announcements.news.getOrNull(newsIndex)
        news?.let {
            sendDriverAnalyticsEvent(
                CarouselEventType.CAROUSEL_NEWS_CLICKED.name, mapOf(
                    "driverid" to appPreferenceProvider.userId,
                    "news_id" to it.id.toString()
                )
            )

            carouselBottomSheetState = carouselBottomSheetState.copy(
                carouselBackdropData = news.toCarouselBackdropData(),
                carouselAnalyticsEvent = GetCarouselAnalyticEvents(
                    type = CarouselBackdropType.NEWS
                ).event
            )
        }
    }

    private fun showCommissionCarouselBackdrop() {
        // With no commission, nothing is logged and no backdrop opens.
        val commission = carouselBottomSheetState.announcements.commission
        commission?.let {
            sendDriverAnalyticsEvent(
                CarouselEventType.CAROUSEL_COMMISSION_CLICKED.name, mapOf(
                    "driverid" to appPreferenceProvider.userId,
                    "commission_id" to commission.id.toString()
                )
            )

            carouselBottomSheetState = carouselBottomSheetState.copy(
                carouselBackdropData = commission.toCarouselBackdropData(),
                carouselAnalyticsEvent = GetCarouselAnalyticEvents(
                    type = CarouselBackdropType.COMMISSION
                ).event
            )
        }
    }

    private fun hideCarouselBackdrop() {
        // Only the backdrop data is cleared; the last analytics event stays in the state.
        carouselBottomSheetState = carouselBottomSheetState.copy(carouselBackdropData = null)
    }

    /**
     * Cancelling first means a reload restarts polling rather than running a second timer beside
     * the first.
     */
    private fun getCarouselItems() {
        // Stop the previous polling timer before starting a new one
        carouselRepeatableTimer?.cancel()
        // Started with Duration.ZERO and 15 minutes, on viewModelScope, so it ends with the view
        // model.
        carouselRepeatableTimer = RepeatableTimer.start(CAROUSEL_TIME_REPEAT, Duration.ZERO, 15.toDuration(DurationUnit.MINUTES), viewModelScope) {
            getCarouselItemRequest()
        }
    }

    private fun getCarouselItemRequest() {
        // Each tick launches its own collector in viewModelScope for one request.
        viewModelScope.launch {
            getCarouselItemsUseCase.invoke().collect { state ->
                when (state) {
                    is ApiState.Success -> {
                        // A Success whose success flag is not true changes nothing. When items is
                        // null, the announcements already held are kept.
                        if (state.data.success == true) {
                            state.data.items?.let {
                                val carouselAnnouncements = it.toAnnouncements()
                                // True if there is any news item, a commission, or the perks flag.
                                val hasCarouselItems =
                                    carouselAnnouncements.news.isNotEmpty() || carouselAnnouncements.commission != null || carouselAnnouncements.perks

                                carouselBottomSheetState = carouselBottomSheetState.copy(
                                    hasCarouselItems = hasCarouselItems,
                                    announcements = carouselAnnouncements
                                )
                            }
                            // A successful load after an error or loading section zeroes the
                            // heights and hides the section, so the sizes are measured again for
                            // the new content.
                            if (carouselBottomSheetState.errorSectionState != ErrorSectionState.NONE) {
                                resetCarouselHeights()
                                setErrorState(ErrorSectionState.NONE)
                            }
                        }
                    }

                    is ApiState.Failure -> {
                        // Only the first failure, coming from NONE, opens the sheet half-expanded;
                        // later failures, from ERROR or LOADING, only set ERROR.
                        if (carouselBottomSheetState.errorSectionState == ErrorSectionState.NONE) {
                            navigateToBottomSheetState(SheetValue.HalfExpanded, HALF_SECOND_DELAY)
                        }
                        setErrorState(ErrorSectionState.ERROR)
                    }

                    is ApiState.Loading -> {
                        // for the reload
                        if (carouselBottomSheetState.errorSectionState == ErrorSectionState.ERROR) {
                            setErrorState(ErrorSectionState.LOADING)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setErrorState(errorSectionState: ErrorSectionState) {
        carouselBottomSheetState = carouselBottomSheetState.copy(
            errorSectionState = errorSectionState
        )
    }

    /**
     * Every action runs in viewModelScope, so the state writes in its branches happen there.
     */
    fun handleCarouselAction(carouselActionEvent: CarouselActionEvent): Job = viewModelScope.launch {
        when (carouselActionEvent) {
            is CarouselActionEvent.ItemHeightMeasured -> setItemHeight(
                carouselActionEvent.position,
                carouselActionEvent.cardHeight,
                carouselActionEvent.index
            )

            is CarouselActionEvent.OpenNewsBackdrop -> showNewsCarouselBackdrop(carouselActionEvent.newsIndex)
            is CarouselActionEvent.OpenCommissionBackdrop -> showCommissionCarouselBackdrop()
            is CarouselActionEvent.DismissBackdrop -> {
                hideCarouselBackdrop()
            }

            is CarouselActionEvent.ReloadAnnouncements -> {
                // Restarts the polling timer, which issues a new request, then logs the try-again
                // click.
                getCarouselItems()
                sendDriverAnalyticsEvent(
                    CarouselEventType.CAROUSEL_TRY_AGAIN_CLICKED.name, mapOf(
                        "driverid" to appPreferenceProvider.userId,
                    )
                )
            }

            is CarouselActionEvent.SendDriverAnalytics -> {
                // The params are copied and driverid is added, or replaced if the caller set one.
                val mutableMap = carouselActionEvent.params.toMutableMap()
                mutableMap["driverid"] = appPreferenceProvider.userId
                sendDriverAnalyticsEvent(
                    carouselActionEvent.carouselEventType,
                    mutableMap
                )
            }

            is CarouselActionEvent.SetSwipeSectionHeight -> setSwipeSectionHeight(carouselActionEvent.height)
            is CarouselActionEvent.SetDragHandleHeight -> setDragHandleHeight(carouselActionEvent.height)
            else -> {}
        }
    }

    /**
     * True only when both the first and the second item heights have been measured.
     */
    private fun shouldShowHalfExpandedMultiItem() =
        carouselBottomSheetState.firstItemHeight != 0 && carouselBottomSheetState.secondItemHeight != 0

    /**
     * Uses the two-item height when both items are measured, else the single-item height.
     */
    fun getHalfExpandedHeight(): Float {
        return if (shouldShowHalfExpandedMultiItem()) {
            carouselBottomSheetState.halfExpandedMultiItemHeight
        } else {
            carouselBottomSheetState.halfExpandedSingleItemHeight
        }
    }

    /**
     * The flag is stored either way; only true moves the sheet to half-expanded.
     */
    fun notifyDriverWithRequiredActions(shouldNotify: Boolean) {
        if (shouldNotify) {
            navigateToBottomSheetStateUIFirst(sheetValue = SheetValue.HalfExpanded)
        }

        carouselBottomSheetState = carouselBottomSheetState.copy(
            shouldNotifyDriveWithRequiredAction = shouldNotify
        )
    }

    /**
     * The label update waits FIFTH_SECOND_DELAY inside its coroutine, while the navigation event
     * is launched with no delay.
     */
    private fun navigateToBottomSheetStateUIFirst(sheetValue: SheetValue){
        updateCarouselStateUI(sheetValue)
        navigateToBottomSheetState(sheetValue)
    }

    fun driverOnlineCollapseCarousel(driverOnlineStatus: Boolean) {
        // Going online collapses the sheet; going offline changes nothing.
        if (driverOnlineStatus) {
            navigateToBottomSheetStateUIFirst(sheetValue = SheetValue.Collapsed)
        }
    }

    private fun isCarouselHeightsDifferent(
        collapsedHeight: Float,
        singleItemHeight: Float,
        multiItemHeight: Float
    ): Boolean {
        // Exact float comparison: any difference, however small, counts as a change.
        return collapsedHeight != carouselBottomSheetState.collapsedHeight ||
                singleItemHeight != carouselBottomSheetState.halfExpandedSingleItemHeight ||
                multiItemHeight != carouselBottomSheetState.halfExpandedMultiItemHeight
    }

    private fun setSwipeSectionHeight(value: Int) {
        // The swipe section height is taken once, from the first positive value; later values are
        // ignored.
        if (value > 0 && carouselBottomSheetState.swipeSectionHeight == 0) {
            viewModelScope.launch {
                carouselBottomSheetState = carouselBottomSheetState.copy(swipeSectionHeight = value)
            }
        }
    }

    private fun setDragHandleHeight(value: Int) {
        // The drag handle height follows every new positive value.
        if (value > 0 && value != carouselBottomSheetState.dragHandleHeight) {
            viewModelScope.launch {
                carouselBottomSheetState = carouselBottomSheetState.copy(dragHandleHeight = value)
            }
        }
    }

    fun shouldShowCarouselExpanded(): Boolean {
        // The sheet may expand only after a collapsed height has been computed from a measured
        // swipe section.
        return carouselBottomSheetState.collapsedHeight > 0f
    }

    fun refreshRequiredActionList() {
        // Runs only while the list is non-empty, so once it is empty this never recomputes it.
        if(shouldRefreshActionItems()) {
            defaultCoroutineScope.launch {
                val currentRequiredActions: List<CarouselRequiredActions> = CarouselRequiredActions.getRequireActions(
                    context,
                    appPreferenceProvider.inAppFeatureFlagStatus
                )
                viewModelScope.launch {
                    carouselBottomSheetState = carouselBottomSheetState.copy(
                        actionsList = currentRequiredActions
                    )
                }
                // When no required actions remain, hasRequiredAction is cleared and both item
                // heights are zeroed, so setItemHeight can record them again.
                if (currentRequiredActions.isEmpty()) {
                    resetRequiredActionCarouselHeight()
                }
            }
        }
    }

    private fun shouldRefreshActionItems() = carouselBottomSheetState.actionsList.isNotEmpty()
    private fun resetRequiredActionCarouselHeight() : Job = viewModelScope.launch {
        carouselBottomSheetState = carouselBottomSheetState.copy(
            hasRequiredAction = false,
            firstItemHeight = 0,
            secondItemHeight = 0
        )
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework, but the timer and the custom scope are
        // stopped here.
        carouselRepeatableTimer?.cancel()
        defaultCoroutineScope.cancel()
    }
}
