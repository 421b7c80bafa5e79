/*
 * Suspends while collecting device info send results, logging each one through
 * SendDeviceInfoLogger.
 */
package com.melrivo.driver.ui.activities.home

suspend fun collectSendDeviceInfo(activity: HomeActivity) {
    activity.statusViewModel.sendDeviceInfo.collect(
        SendDeviceInfoLogger
    )
}
