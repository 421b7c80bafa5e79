/*
 * Sends the driver from the fake GPS bottom sheet to the system mock location settings. Invoking
 * it clears the sheet's visibility flag, resets the related view model state and hides the sheet
 * in the given scope.
 */
package com.melrivo.driver.ui.activities.home

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.openMockLocationSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FakeGpsSheetAction(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val showFakeGpsBottomSheetWidget: MutableState<Boolean>,
    private val statusViewModel: StatusViewModel,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            showFakeGpsBottomSheetWidget.value = false
            statusViewModel.resetFakeGpsBottomSheetStates()
            bottomSheetState.hide()
        }
        // The launched coroutine is not awaited, so the settings screen opens without waiting for
        // the sheet's suspending hide to finish.
        openMockLocationSettings(context)
    }
}
