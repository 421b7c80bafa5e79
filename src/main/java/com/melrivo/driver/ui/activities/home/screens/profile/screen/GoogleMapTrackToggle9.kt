/*
 * Forwards every Boolean argument straight into the wrapped MutableState, replacing whatever value
 * it held before.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class GoogleMapTrackToggle9(
    private val googleMapTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        googleMapTrackDelegate.value = p1
    }
}
