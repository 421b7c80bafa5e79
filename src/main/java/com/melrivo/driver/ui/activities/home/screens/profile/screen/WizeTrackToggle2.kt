/*
 * Assigns the Boolean passed on each call to the wrapped MutableState, replacing its previous
 * value.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.runtime.MutableState

private class WizeTrackToggle2(
    private val wizeTrackDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        wizeTrackDelegate.value = p1
    }
}
