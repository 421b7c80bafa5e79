/*
 * A click handler that starts hiding the modal bottom sheet in the given scope. It then calls
 * hideSurgeMapOnboardingWidget with the widget flag and the preference provider.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSurgeMapOnboardingClick(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val showSurgeMapOnboardingWidget: MutableState<Boolean>,
    private val appPreferenceProvider: AppPreferenceProvider,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the widget helper below runs before the sheet has finished
        // hiding.
        coroutineScope.launch {
            bottomSheetState.hide()
        }

        hideSurgeMapOnboardingWidget(showSurgeMapOnboardingWidget, appPreferenceProvider)
    }
}
