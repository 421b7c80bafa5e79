/*
 * Exposes the trips sheet's visibility state as a plain Boolean callback that writes each value
 * straight into it.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.compose.runtime.MutableState

class TripsSheetVisibilitySetter(
    private val tripsSheetState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        tripsSheetState.value = visible
    }
}
