/*
 * Forwards each connectivity change it receives to the app view model's internet status.
 */
package com.melrivo.driver.ui.activities.home

class InternetStatusListener(
    private val activity: HomeActivity
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        activity.appViewModel.postInternetStatus(isConnected)
    }
}
