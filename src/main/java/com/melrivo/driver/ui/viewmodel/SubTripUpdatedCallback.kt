/*
 * Shared no-argument callback that only logs that a sub-trip was updated.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.utils.logd

object SubTripUpdatedCallback : () -> Unit {
    override fun invoke() {
        logd("Success state", "subTrip has been updated")
    }
}
