package com.melrivo.driver.ui.activities.home.screens.status.carousel

import com.melrivo.driver.data.enums.CarouselActionEvent

/**
 * An object that implements the [(CarouselActionEvent) -> Unit] functional type.
 * This object is used as a no-op lambda for handling events when previewing the loading state.
 */
@Suppress("unused")
private object CarouselContentLoadingPreviewAction : (CarouselActionEvent) -> Unit {
  /**
   * Ignores every event, so the loading preview renders without a view model or navigation.
   */
  override fun invoke(it: CarouselActionEvent) {
  }
}
