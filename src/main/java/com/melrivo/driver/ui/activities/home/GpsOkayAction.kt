/*
 * Logs the okay click on the GPS prompt, then has the activity open its GPS dialog.
 */
package com.melrivo.driver.ui.activities.home

import com.melrivo.driver.utils.logd

class GpsOkayAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        logd("ShowGps", "Okay button clicked")
        activity.openGoogleGpsDialog()
    }
}
