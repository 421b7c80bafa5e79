/*
 * Closes the given modal bottom sheet and suspends the caller until hiding completes, so it must
 * run inside a coroutine.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
