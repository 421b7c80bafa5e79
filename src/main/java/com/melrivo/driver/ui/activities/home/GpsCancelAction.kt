/*
 * Cancel action for the GPS prompt that only logs the click.
 */
package com.melrivo.driver.ui.activities.home

import com.melrivo.driver.utils.logd

object GpsCancelAction : () -> Unit {
    override fun invoke() {
        logd("ShowGps", "Cancel button clicked")
    }
}
