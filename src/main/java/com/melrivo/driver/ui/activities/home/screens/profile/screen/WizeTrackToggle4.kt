/*
 * Setter callback: every invocation copies its Boolean argument into the held MutableState without
 * checks.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class WizeTrackToggle4(
    private val wizeTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        wizeTrackDelegate.value = p1
    }
}
