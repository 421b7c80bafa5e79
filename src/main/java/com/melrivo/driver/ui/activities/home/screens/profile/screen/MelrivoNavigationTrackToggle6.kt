/*
 * Each call assigns its Boolean argument to the captured MutableState; there is no check or
 * transformation of the value.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class MelrivoNavigationTrackToggle6(
    private val melrivoNavigationTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        melrivoNavigationTrackDelegate.value = p1
    }
}
