/*
 * A click handler used as a no-argument function. It passes its perks view model, scope and sheet
 * state on to hideBottomSheet.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import kotlinx.coroutines.CoroutineScope

class HidePerksClick(
    private val perksViewModel: PerksViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        hideBottomSheet(perksViewModel, coroutineScope, bottomSheetState)
    }
}
