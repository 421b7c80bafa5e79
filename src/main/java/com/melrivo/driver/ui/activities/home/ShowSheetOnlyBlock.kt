/*
 * Shows the bottom sheet when invoked; as a suspend operator, it needs a coroutine.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState

internal class ShowSheetOnlyBlock(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
