/*
 * Carousel UI events; the single case moves the sheet to a SheetValue.
 */
package com.melrivo.driver.data.enums

import com.melrivo.driver.ui.activities.home.screens.status.carousel.SheetValue

sealed class CarouselUIEvent {
    data class NavigateSheetState(val sheetValue: SheetValue) : CarouselUIEvent()
}
