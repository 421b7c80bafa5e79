package com.melrivo.driver.ui.activities.home.screens.profile.screen

import android.app.Activity
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.utils.stopBackgroundService
import com.melrivo.driver.utils.background_location.model.SocketConnectStates
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.delay

// Takes the driver offline, tears down the socket and background service, clears stored data and closes the activity.
internal suspend fun logoutAndFinish(
    moreViewModel: MoreViewModel,
    activity: Activity,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,
) {
    // The status request reads the stored token, so it must finish before the preferences are cleared.
    moreViewModel.sendDriverStatus("OFFLINE").join()
    moreViewModel.setAssignSocketState(SocketConnectStates.EventDisconnectSocket())
    stopBackgroundService(activity as HomeActivity)
    appPreferenceProvider.clearPreferences()
    logoutNavigation.logout()
    // Finishing waits 300 ms after the logout call. If the caller's scope is cancelled during this
    // delay, finish() is never reached.
    delay(DELAY_BEFORE_EXIT)
    activity.finish()
}

private const val DELAY_BEFORE_EXIT = 300L
