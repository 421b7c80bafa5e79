/*
 * Exposes the time sheet's visibility state as a plain Boolean callback that writes each value
 * straight into it.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.compose.runtime.MutableState

class TimeSheetVisibilitySetter(
    private val timeSheetState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        timeSheetState.value = visible
    }
}
