/*
 * Opens the app's settings screen, then marks the permission as not granted in the app view model.
 */
package com.melrivo.driver.ui.activities.home

import com.melrivo.driver.utils.extensions.openApplicationSettings

class RequestPermissionSettings1(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.openApplicationSettings()
        activity.appViewModel.permissionGranted = false
    }
}
