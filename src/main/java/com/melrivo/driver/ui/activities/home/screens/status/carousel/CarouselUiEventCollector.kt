package com.melrivo.driver.ui.activities.home.screens.status.carousel

import com.melrivo.driver.data.enums.CarouselUIEvent
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetState
import com.melrivo.driver.ui.viewmodel.CarouselViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * A class that encapsulates the logic for collecting UI events and synchronizing the carousel
 * sheet state based on navigation requests from the carousel.
 *
 * @property carouselViewModel The ViewModel responsible for managing the carousel's UI events.
 * @property carouselSheetState The current state of the carousel bottom sheet.
 */
internal class CarouselUiEventCollector(
  private val carouselViewModel: CarouselViewModel,
  private val carouselSheetState: BottomSheetState<SheetValue>,
) {
  suspend fun collectUiEvents() {
    // collectLatest cancels an unfinished sheet animation when a newer event arrives, so the sheet
    // ends at the most recent request.
    carouselViewModel.carouselUIEvent.collectLatest { uiEvent ->
      when (uiEvent) {
        is CarouselUIEvent.NavigateSheetState -> {
          val currentValue = carouselSheetState.currentValue
          // Skips animateTo when the sheet already rests at the requested value. Events other than
          // NavigateSheetState are ignored here.
          if (currentValue != uiEvent.sheetValue) {
            carouselSheetState.animateTo(uiEvent.sheetValue)
          }
        }

        else -> Unit
      }
    }
  }
}
