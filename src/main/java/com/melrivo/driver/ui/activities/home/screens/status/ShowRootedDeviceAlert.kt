/*
 * Marks the device as rooted in the shared Compose state and opens the bottom sheet. It then
 * records a rooted-device analytics event tagged with the driver's id.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.HelpCenterEventType

@OptIn(ExperimentalMaterialApi::class)
suspend fun showRootedDeviceAlert(
    isDeviceRooted: MutableState<Boolean>,
    bottomSheetState: ModalBottomSheetState,
    appPreferenceProvider: AppPreferenceProvider
) {
    // The flag is set before show() suspends, so anything reading it sees true while the sheet
    // opens. The analytics call waits until show() returns.
    isDeviceRooted.value = true
    bottomSheetState.show()
    sendDriverAnalyticsEvent(
        HelpCenterEventType.DRIVER_ROOTED_DEVICE_ALERT.name,
        mapOf(Pair("driverid", appPreferenceProvider.userId))
    )
}
