/*
 * Shows the child modal sheet, then collapses the main sheet after it, so opening ends with the
 * main sheet collapsed too.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ModalBottomSheetState

internal suspend fun openActiveTripSheet(
    childBottomSheetState: ModalBottomSheetState,
    mainBottomSheetState: BottomSheetState
) {
    childBottomSheetState.show()
    mainBottomSheetState.collapse()
}
