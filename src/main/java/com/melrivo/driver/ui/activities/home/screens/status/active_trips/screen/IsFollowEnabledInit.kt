/*
 * Returns a new Compose mutable state for the follow flag, starting at true, on every invocation.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsFollowEnabledInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
