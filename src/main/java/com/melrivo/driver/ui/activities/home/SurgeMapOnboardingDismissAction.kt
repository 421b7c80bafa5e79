/*
 * Dismisses the surge map onboarding sheet. The widget flag and preferences go to a helper that
 * runs synchronously, and then the sheet's hide is launched in the given scope.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurgeMapOnboardingDismissAction(
    private val coroutineScope: CoroutineScope,
    private val showSurgeMapOnboardingWidget: MutableState<Boolean>,
    private val appPreferenceProvider: AppPreferenceProvider,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        hideSurgeMapOnboardingWidget(showSurgeMapOnboardingWidget, appPreferenceProvider)
        // The hide is a suspend call, so it runs in the scope, after the helper has already
        // returned.
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
