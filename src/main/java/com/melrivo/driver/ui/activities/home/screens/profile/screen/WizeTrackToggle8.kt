/*
 * Used as a (Boolean) -> Unit, each call writes its argument into the captured MutableState.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class WizeTrackToggle8(
    private val wizeTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        wizeTrackDelegate.value = p1
    }
}
