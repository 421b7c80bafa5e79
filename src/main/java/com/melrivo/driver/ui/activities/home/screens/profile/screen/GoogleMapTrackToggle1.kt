/*
 * Writes each Boolean it is called with into the captured MutableState, so composables reading
 * that state see the change.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class GoogleMapTrackToggle1(
    private val googleMapTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        googleMapTrackDelegate.value = p1
    }
}
