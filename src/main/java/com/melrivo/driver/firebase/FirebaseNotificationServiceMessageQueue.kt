/*
 * Holds, as one app-wide instance, the latest tip trip id from pushes, exposed as a read-only
 * StateFlow starting empty.
 */
package com.melrivo.driver.firebase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class FirebaseNotificationServiceMessageQueue @Inject constructor(
) {

    private val _receivedTipTripId = MutableStateFlow("")
    val receivedTipTripId: StateFlow<String> = _receivedTipTripId.asStateFlow()

    fun setReceivedTipTripId(tripId: String) {
        // StateFlow ignores a value equal to the current one, so a repeated id emits nothing.
        _receivedTipTripId.value = tripId
    }
}
