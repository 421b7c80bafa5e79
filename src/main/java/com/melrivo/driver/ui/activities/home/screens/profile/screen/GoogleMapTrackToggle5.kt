/*
 * Acts as a (Boolean) -> Unit setter: each call overwrites the held MutableState with the given
 * value.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class GoogleMapTrackToggle5(
    private val googleMapTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        googleMapTrackDelegate.value = p1
    }
}
