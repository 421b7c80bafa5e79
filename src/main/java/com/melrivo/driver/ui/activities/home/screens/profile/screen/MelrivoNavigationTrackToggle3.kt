/*
 * Stores each incoming Boolean in the held MutableState, letting any (Boolean) -> Unit slot update
 * that flag directly.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class MelrivoNavigationTrackToggle3(
    private val melrivoNavigationTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        melrivoNavigationTrackDelegate.value = p1
    }
}
