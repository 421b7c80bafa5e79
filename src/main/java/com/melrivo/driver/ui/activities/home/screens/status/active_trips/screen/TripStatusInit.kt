/*
 * Returns a new Compose mutable state for the trip status, initially an empty string, on each
 * invocation.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TripStatusInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
