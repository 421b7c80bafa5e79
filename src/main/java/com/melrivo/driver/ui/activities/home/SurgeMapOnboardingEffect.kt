/*
 * Builds a DisposableEffect callback that does nothing on entry. On disposal, if the sheet is
 * hidden and the perks new-feature flag is true, it calls hideSurgeMapOnboardingWidget and then
 * shows the sheet again.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SurgeMapOnboardingEffect(
    private val bottomSheetState: ModalBottomSheetState,
    private val showPerksNewFeatureView: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val showSurgeMapOnboardingWidget: MutableState<Boolean>,
    private val appPreferenceProvider: AppPreferenceProvider,
): (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {

        return object : DisposableEffectResult {
            override fun dispose() {
                // Both values are read at dispose time. Any sheet state other than Hidden skips
                // all the work.
                if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && showPerksNewFeatureView.value) {
                    hideSurgeMapOnboardingWidget(showSurgeMapOnboardingWidget, appPreferenceProvider)
                    // This is launched in the outer scope because dispose cannot suspend.
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                }
            }
        }
    }
}
