/*
 * Closes the trip sheets: it hides the child modal sheet, then collapses the main sheet once that
 * finishes.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ModalBottomSheetState

internal suspend fun closeActiveTripSheet(
    childBottomSheetState: ModalBottomSheetState,
    mainBottomSheetState: BottomSheetState
) {
    childBottomSheetState.hide()
    mainBottomSheetState.collapse()
}
