/*
 * Exposes, as a plain Boolean function, whether the main bottom sheet is expanded right now.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.material.BottomSheetState

internal class ActiveTripSheetExpandedCheck(
    private val mainBottomSheetState: BottomSheetState
) : () -> Boolean {

    override fun invoke() = mainBottomSheetState.isExpanded

}
