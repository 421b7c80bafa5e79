/*
 * Passed where a (Boolean) -> Unit is expected, it sets the wrapped MutableState to the argument
 * on every call.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class MelrivoNavigationTrackToggle7(
    private val melrivoNavigationTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        melrivoNavigationTrackDelegate.value = p1
    }
}
