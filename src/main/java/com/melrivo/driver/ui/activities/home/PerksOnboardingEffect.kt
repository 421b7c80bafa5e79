/*
 * Builds the callback for a Compose DisposableEffect. On entry it records whether the current user
 * id is in the list of users who have seen surge map onboarding. On disposal it uses that result
 * and the sheet state to decide whether to hide the perks onboarding widget.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

class PerksOnboardingEffect(
   private val appPreferenceProvider: AppPreferenceProvider,
   private val isSurgeMapFeatureEnabled: State<Boolean>,
   private val bottomSheetState: ModalBottomSheetState,
   private val perksViewModel: PerksViewModel
): (DisposableEffectScope) -> DisposableEffectResult {

   override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
      // This is computed once, when the effect starts, so later preference changes are not seen at
      // dispose time.
      val surgeShowedBefore = appPreferenceProvider.isSurgeMapOnBoardingShowedForUserId.any {
         it == appPreferenceProvider.userId
      }
      return object : DisposableEffectResult {
         override fun dispose() {
            // While surge onboarding is still due, the widget is hidden only from the Expanded
            // state; otherwise it is hidden only from the Hidden state. For example, with the
            // feature on and the user not listed, a Hidden sheet does nothing.
            if (isSurgeMapFeatureEnabled.value && !surgeShowedBefore) {
               if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                  perksViewModel.hidePerksOnboardingWidget()
               }
            } else {
               if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                  perksViewModel.hidePerksOnboardingWidget()
               }
            }
         }
      }
   }
}
