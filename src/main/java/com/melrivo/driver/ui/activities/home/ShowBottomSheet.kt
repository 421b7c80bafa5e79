/*
 * Suspends while the given modal bottom sheet is shown.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
