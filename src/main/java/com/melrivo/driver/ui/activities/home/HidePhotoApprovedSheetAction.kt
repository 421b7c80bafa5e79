/*
 * Dismisses the photo approved sheet and records in preferences that it has been shown, running
 * both steps in the supplied coroutine scope.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HidePhotoApprovedSheetAction(
    private val coroutineScope: CoroutineScope,
    private val appPreferenceProvider: AppPreferenceProvider,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The flag is stored before the suspending hide, so a cancelled hide animation does
            // not skip the save.
            appPreferenceProvider.isPhotoApprovedShown = true
            bottomSheetState.hide()
        }
    }
}
