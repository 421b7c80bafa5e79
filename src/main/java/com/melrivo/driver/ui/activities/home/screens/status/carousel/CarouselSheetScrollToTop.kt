package com.melrivo.driver.ui.activities.home.screens.status.carousel

import androidx.compose.foundation.ScrollState
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetState
import com.melrivo.driver.ui.viewmodel.CarouselViewModel

/**
 * A class that encapsulates the logic for scrolling to the top of content
 * within a carousel sheet component when certain conditions are met.
 *
 * @property carouselViewModel The ViewModel controlling the state of the carousel.
 * @property sheetState The state of the sheet, indicating its current target value.
 * @property scrollState The state of the scrollable content, indicating the current scroll position.
 */
internal class CarouselSheetScrollToTop(
  private val carouselViewModel: CarouselViewModel,
  private val sheetState: BottomSheetState<SheetValue>,
  private val scrollState: ScrollState,
) {
  /**
   * Suspends while the scroll animates, so call it from a coroutine. It returns at once when the
   * view model reports that no scroll is needed for this sheet target and offset.
   */
  suspend fun scrollToTopIfNeeded() {
    if (
      carouselViewModel.shouldScrollTop(
        sheetState.targetValue,
        scrollState.value,
      )
    ) {
      // Animates rather than jumps back to the first pixel of the content.
      scrollState.animateScrollTo(0)
    }
  }
}
