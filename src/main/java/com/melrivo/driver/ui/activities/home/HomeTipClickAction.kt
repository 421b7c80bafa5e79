/*
 * Handles a tap on the received-tip prompt: it logs an analytics event with the driver id,
 * navigates to the route the tip view model supplies, then clears the prompt state and hides the
 * sheet.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.viewmodel.TipViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.TippingEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeTipClickAction(
    private val appPreferenceProvider: AppPreferenceProvider,
    private val navHostController: NavHostController,
    private val tipViewModel: TipViewModel,
    private val showReceivedTip: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () ->
Unit {
    override fun invoke() {
        sendDriverAnalyticsEvent(
            TippingEventType.TIP_NOTIFICATION_FOREGROUND_CLICK.name,
            mapOf("driverid" to appPreferenceProvider.userId)
        )
        navHostController.navigate(tipViewModel.receivedTipNavigationRoute)
        showReceivedTip.value = false
        // hide() suspends, so it runs in the given scope and invoke itself returns right away.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
        // Reset alongside showReceivedTip so the view model no longer treats the tip sheet as
        // shown.
        tipViewModel.isReceivedTipBottomSheetDisplaying = false
    }
}
