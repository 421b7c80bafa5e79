/*
 * Suspending callable that hides the given modal bottom sheet; call it from a coroutine.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetAction(private val bottomSheetState: ModalBottomSheetState) {
   suspend operator fun invoke() {
      bottomSheetState.hide()
   }
}
