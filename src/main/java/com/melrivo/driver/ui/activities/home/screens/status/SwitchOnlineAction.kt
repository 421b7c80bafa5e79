/*
 * Builds a no-argument action that sets the driver's online state to true. It also logs a
 * switch-online analytics event carrying the driver's id.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.MutableState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.MainScreenEventType

class SwitchOnlineAction(
    private val driverOnlineStatus: MutableState<Boolean>,
    private val appPreferenceProvider: AppPreferenceProvider
) : () -> Unit {
    override fun invoke() {
        // If the driver is already online, invoking the action again still resends the event.
        driverOnlineStatus.value = true
        sendDriverAnalyticsEvent(
            MainScreenEventType.SWITCH_ONLINE.name,
            mapOf(Pair("driverid", appPreferenceProvider.userId))
        )
    }
}
