package com.melrivo.driver.ui.activities.home.screens.status.carousel

import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.ui.viewmodel.CarouselViewModel

/**
 * A wrapper function for handling carousel actions.
 *
 * @property onAction The original function to handle actions.
 * @property carouselViewModel The CarouselViewModel instance.
 */
internal class CarouselActionHandler(
  private val onAction: (CarouselActionEvent) -> Unit,
  private val carouselViewModel: CarouselViewModel,
) : (CarouselActionEvent) -> Unit {
  override fun invoke(it: CarouselActionEvent) {
    // Only permission grants and perks navigation leave through onAction; the view model handles
    // every other carousel event.
    if (it is CarouselActionEvent.GrantPermission
      || it is CarouselActionEvent.GoToPerksScreen
    ) {
      onAction(it)
    } else {
      carouselViewModel.handleCarouselAction(it)
    }
  }
}
