/*
 * Holds, as one immutable value, what the carousel bottom sheet needs to render: visibility flags,
 * required actions, a subtitle string resource, measured heights, announcements, an optional
 * backdrop, the error section and an analytics event. As a data class, it is changed by making a
 * new instance with copy().
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel

import androidx.annotation.StringRes
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.data.model.carousel.CarouselAnalyticsEvent
import com.melrivo.driver.data.model.carousel.CarouselAnnouncements

/**
 * Defaults give the state before any data or measurement arrives: no required actions or items,
 * title hidden, subtitle shown with the swipe-up hint, every height zero, no backdrop and error
 * section NONE.
 */
data class CarouselBottomSheetState(
    val hasRequiredAction: Boolean = false,
    val hasCarouselItems: Boolean = false,
    val shouldShowTitle: Boolean = false,
    val shouldShowSubTitle: Boolean = true,
    val actionsList: List<CarouselRequiredActions> = listOf(),
    @StringRes val subtitleResource: Int = R.string.carousel_access_to_carousel_hint_text_swipe_up_to_view_notifications,
    val collapsedHeight: Float = 0f,
    val halfExpandedSingleItemHeight: Float = 0f,
    val halfExpandedMultiItemHeight: Float = 0f,
    val swipeSectionHeight: Int = 0,
    val dragHandleHeight: Int = 0,
    val firstItemHeight: Int = 0,
    val secondItemHeight: Int = 0,
    val announcements: CarouselAnnouncements = CarouselAnnouncements(),
    val carouselBackdropData: CarouselBackdropData? = null,
    val errorSectionState: ErrorSectionState = ErrorSectionState.NONE,
    val shouldNotifyDriveWithRequiredAction: Boolean = false,
    val carouselAnalyticsEvent: CarouselAnalyticsEvent = CarouselAnalyticsEvent()
)
